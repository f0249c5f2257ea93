/*
 * Compiles a caller-supplied GLSL ES 3.0 fragment shader against a fixed pass-through vertex
 * shader. It looks up the vertex attribute locations after linking and hands out stable small
 * integer indices per string key.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

import java.util.HashMap;

public final class ScriptableShaderFilter extends ShaderProgram {
    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> effectParams;
    public final HashMap<String, Integer> indexMap;
    public int textureCoordLocation;
    public int positionLocation;
    public int nextIndex;

    public ScriptableShaderFilter(String fragmentShader, HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> params) {
        // The fragment source must also be GLSL ES 3.0, and it must read the coordinate as in vec2
        // vTextureCoord for the two stages to link.
        super("#version 300 es\nprecision highp float;" +
                "in vec4 aPosition;\n" +
                "in vec4 aTextureCoord;\n" +
                "out vec2 vTextureCoord;\n" +
                "void main() {\n" +
                "    gl_Position = aPosition;\n" +
                "    vTextureCoord = aTextureCoord.xy;\n" +
                "}\n", fragmentShader);
        this.nextIndex = 0;
        this.indexMap = new HashMap<>();
        this.effectParams = params;
    }

    @Override
    public final void onLinked() {
        // glGetAttribLocation yields -1 when the attribute is missing or optimised away;
        // checkLocation receives that value along with the name.
        this.positionLocation = GLES20.glGetAttribLocation(this.programId, "aPosition");
        app.network.http.GlUtils.checkLocation(this.positionLocation, "aPosition");

        this.textureCoordLocation = GLES20.glGetAttribLocation(this.programId, "aTextureCoord");
        app.network.http.GlUtils.checkLocation(this.textureCoordLocation, "aTextureCoord");
    }

    /**
     * Keys get indices in first-use order: "a", then "b", then "a" again give 0, 1, 0. nextIndex
     * advances only for new keys.
     */
    public final int getOrAssignIndex(String key) {
        HashMap<String, Integer> map = this.indexMap;
        Integer existingIndex = map.get(key);
        int result = this.nextIndex;

        if (existingIndex == null) {
            map.put(key, result);
            this.nextIndex++;
        } else {
            result = existingIndex;
        }

        return result;
    }
}
