// Stands in for the video editor SDK's script-effect parameter holder (outside code that can't be
// had): the parameter kinds the renderers name and the named values a text style sets.
package com.huawei.hms.videoeditor.sdk.effect.scriptable;

public class d {
    /** The kind of a script-effect parameter. */
    public enum a_2 {
        FLOAT, TEXTURE, TEXTUREOES
    }

    /** The parameters by name: colours (a) and floats (b). */
    public final java.util.HashMap<String, Object> values = new java.util.HashMap<>();

    public void a(String name, geometry.Color2 color) {
        values.put(name, color);
    }

    public void b(String name, float value) {
        values.put(name, value);
    }
}
