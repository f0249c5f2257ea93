/*
 * Carries a material download response as public fields: the URL, a page flag, a checksum, an
 * encryption key and an update time, with a toString that prints all five.
 */
package app.material;

public final class MaterialsDownloadUrlResp {

    public String checksum;

    public String encryptionKey;

    /**
     * 是否存在下一页
     */
    public int hasNextPage;

    /**
     * 下载路径
     */
    public String downloadUrl;

    public String updateTime;

    /**
     * Each string field is wrapped in single quotes and prints as 'null' when unset; hasNextPage
     * prints as a bare number.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MaterialsDownLoadUrlResp{downloadUrl='");
        builder.append(this.downloadUrl);
        builder.append('\'');
        builder.append(", hasNextPage=");
        builder.append(this.hasNextPage);
        builder.append(", encryptionKey='");
        builder.append(this.encryptionKey);
        builder.append('\'');
        builder.append(", checksum='");
        builder.append(this.checksum);
        builder.append('\'');
        builder.append(", updateTime='");
        builder.append(this.updateTime);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
