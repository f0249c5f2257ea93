// Stands in for a Huawei Video Editor SDK effect (obfuscated name u_2): r its render state, whose h
// is the effect's shader program.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import ai.task.ShaderProgram;

public class u_2 {
    public final RenderState r = new RenderState();

    public static class RenderState {
        public ShaderProgram h;
    }
}
