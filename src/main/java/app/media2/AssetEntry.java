package app.media2;

public final class AssetEntry {
    public final com.huawei.hms.videoeditor.sdk.asset.d asset;
    public String fileName;
    public String filePath;
    public com.huawei.hms.videoeditor.sdk.engine.ai.n_2 engineModel;

    /**
     * Only the asset is set. Name, path and engine model start null.
     */
    public AssetEntry(com.huawei.hms.videoeditor.sdk.asset.d visibleAsset) {
        asset = visibleAsset;
    }

    /** What is segmented (the body or the head), as the body segmentation effect's setting. */
    public String segType;
}
