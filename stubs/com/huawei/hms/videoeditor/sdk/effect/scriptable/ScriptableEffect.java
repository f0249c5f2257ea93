// Stands in for the Huawei Video Editor SDK's script-effect shader program: a linked GL program
// (programId) with attribute look-up (a), texture binding and the style parameters as uniforms (b).
package com.huawei.hms.videoeditor.sdk.effect.scriptable;

import android.opengl.GLES20;

import geometry.Color2;

import java.util.Map;

public class ScriptableEffect {
    public int programId;

    public ScriptableEffect(int programId) {
        this.programId = programId;
    }

    /** The location of the named attribute, -1 when the program has none. */
    public int a(String attribute) {
        return GLES20.glGetAttribLocation(programId, attribute);
    }

    /** Binds texture to unit and points the named sampler at it. */
    public void bindTexture(String sampler, int unit, int texture) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, sampler), unit);
    }

    /** Sets each parameter as a uniform of its name, and each named sampler to its unit. */
    public void b(d parameters, Map samplerUnits) {
        if (parameters != null) {
            for (Map.Entry<String, Object> entry : parameters.values.entrySet()) {
                int location = GLES20.glGetUniformLocation(programId, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Color2) {
                    Color2 color = (Color2) value;
                    GLES20.glUniform4f(location, color.red, color.green, color.blue, color.alpha);
                } else if (value instanceof Float) {
                    GLES20.glUniform1f(location, (Float) value);
                }
            }
        }
        for (Object item : samplerUnits.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            GLES20.glUniform1i(GLES20.glGetUniformLocation(programId, String.valueOf(entry.getKey())),
                    ((Number) entry.getValue()).intValue());
        }
    }
}
