// Stands in for the video editor SDK's script-effect parameter holder (outside code that can't be
// had): only the parameter kinds the renderers name.
package com.huawei.hms.videoeditor.sdk.effect.scriptable;

public class d {
    /** The kind of a script-effect parameter. */
    public enum a_2 {
        FLOAT, TEXTURE, TEXTUREOES
    }
}
