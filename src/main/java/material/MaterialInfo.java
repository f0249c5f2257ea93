package material;

/**
 * A material of the editor (sticker, effect, ...), known by its content id.
 */
public class MaterialInfo {

    public String contentId;
}
