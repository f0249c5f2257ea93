/*
 * Abstract base for file upload and download requests; it builds the superclass with null and
 * prints the inherited c, g and i.
 */
package app.request;

/**
 * 文件上传、下载的请求基类
 *
 */
public abstract class BodyRequest extends com.huawei.hms.network.file.api.a_2 {

    @Override
    public final String toString() {
        return "BodyRequest{, config="
            + c + ", name='"
            + g + '\''
            + ", id=" + i
            + '}';
    }

    protected BodyRequest() {
        super(null);
    }
}
