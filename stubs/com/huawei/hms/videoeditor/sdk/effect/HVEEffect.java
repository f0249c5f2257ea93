// Stands in for the Huawei Video Editor SDK's HVEEffect (an effect on an effect lane).
package com.huawei.hms.videoeditor.sdk.effect;

public class HVEEffect {

    /** Index of the effect in its lane. */
    public int h;

    /** Index of the effect's lane. */
    public int i;
}
