package material;

/**
 * A material of the editor (sticker, effect, ...), known by its content id.
 */
public class MaterialInfo {

    public String contentId;

    /** The material's name and the path of its downloaded file (empty until downloaded). */
    public String name;

    public String localPath;

    /** The uuid of the material's download. */
    public String uuid;

    /** The material's cover and preview addresses. */
    public String url;

    public String previewUrl;

    /** The picture of a row that is no download (the custom curve), as a drawable id. */
    public int iconRes;
}
