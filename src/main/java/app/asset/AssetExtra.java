package app.asset;

/**
 * Extra data an asset carries into its copies and drafts.
 */
public final class AssetExtra {
    public final int kind;
    public Object data;

    public AssetExtra(int kind) {
        this.kind = kind;
    }
}
