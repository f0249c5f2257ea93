package app.face;

import material.MaterialInfo;

/**
 * One face of the face-blocking list, with the material that covers it.
 */
public class FaceItem {

    public String id;

    public String type;

    public boolean enabled;

    public boolean selected;

    public MaterialInfo material;

    public FaceItem() {
    }

    /** A face (or sticker row) of type, its id, its material and whether it is on. */
    public FaceItem(String type, String id, MaterialInfo material, boolean enabled) {
        this.type = type;
        this.id = id;
        this.material = material;
        this.enabled = enabled;
    }
}
