// Stands in for the Huawei Video Editor SDK's HVECanvas (the background behind a clip: a colour,
// an image or a blur).
package com.huawei.hms.videoeditor.sdk.bean;

import data.CanvasBackgroundData;
import data.ColorValue;

public class HVECanvas {

    /** The kinds of canvas. */
    public enum Type {
    }

    public Type a;

    /** Colour of a colour canvas. */
    public ColorValue b;

    /** Path and material id of an image canvas. */
    public String c;
    public String d;

    /** Blur of a blurred canvas. */
    public CanvasBackgroundData e;
    public float f;

    public Type getType() {
        return a;
    }

    public HVECanvas() {
    }

    /** A colour canvas. */
    public HVECanvas(ColorValue color) {
        b = color;
    }
}
