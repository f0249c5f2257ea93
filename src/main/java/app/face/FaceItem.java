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
}
