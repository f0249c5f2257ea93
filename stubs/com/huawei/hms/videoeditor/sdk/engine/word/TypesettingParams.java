// Stands in for the Huawei Video Editor SDK's word engine's typesetting parameters.
package com.huawei.hms.videoeditor.sdk.engine.word;

public class TypesettingParams {
    /** Box width and height in pixels (used in mode 0: text wraps at the width). */
    public int a;
    public int b;
    /** Layout mode: 0 a fixed box, any other value one line per paragraph. */
    public int c;
}
