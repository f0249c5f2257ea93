/*
 * Immutable summary of one stored material for display: id, title, cover URL, type and an extra
 * string. The builder only stages the first three; parseCutContent passes type and extra directly.
 */
package materials.model;

public final class MaterialsInfo {

    public final String id;

    public final String title;

    public final String coverUrl;

    public final int type;

    public final String extra;

    public static final class MaterialsInfoBuilder {
        public String id;
        public String title;
        public String coverUrl;
    }

    public MaterialsInfo(final String id, final String title, final String coverUrl, final int type, final String extra) {
        this.id = id;
        this.title = title;
        this.coverUrl = coverUrl;
        this.type = type;
        this.extra = extra;
    }

    public int getType() {
        return type;
    }
}
