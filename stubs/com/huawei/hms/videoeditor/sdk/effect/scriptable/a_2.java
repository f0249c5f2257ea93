// Stands in for the Huawei Video Editor SDK's script-effect shader program built from a vertex and
// a fragment shader source.
package com.huawei.hms.videoeditor.sdk.effect.scriptable;

import app.network.http.GlUtils;

public class a_2 extends ScriptableEffect {
    public a_2(String vertexShader, String fragmentShader) {
        super(GlUtils.createProgram(vertexShader, fragmentShader));
    }
}
