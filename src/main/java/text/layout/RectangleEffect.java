/*
 * Draws shapes in one solid color. The vertex shader passes positions straight through, and the
 * fragment shader outputs the color uniform, which onBeforeDraw uploads from the color field. A
 * single EffectParams entry is registered under the name Rectangle in the inherited sprites map.
 */
package text.layout;

import android.opengl.GLES20;

import geometry.Color2;

import app.render.AtlasSpriteRenderer;
import app.render.EffectParams;

import app.network.http.GlUtils;

public final class RectangleEffect extends AtlasSpriteRenderer {
    public final EffectParams rectangleShape;

    public RectangleEffect() {
        super(null,
            "attribute vec4 aPosition;\n" +
                "void main() {\n" +
                "gl_Position = aPosition;\n" +
                "}\n",
            "precision highp float;\n"
                + "uniform sampler2D atlas;"
                + "uniform vec4 color;\n" +
                "void main() {\n" +
                "gl_FragColor = color;\n" +
                "}\n");
        rectangleShape = new EffectParams();
        this.sprites.put("Rectangle", rectangleShape);
    }

    public Color2 color = new Color2();

    @Override
    public final void onBeforeDraw() {
        // The uniform is looked up by name on the inherited shader program, so the name must match
        // the fragment shader's color uniform. checkGlError is then given the call name.
        int colorAlphaUniform = GLES20.glGetUniformLocation(shaderProgram.programId, "color");
        GLES20.glUniform4f(colorAlphaUniform, color.red, color.green, color.blue, color.alpha);
        GlUtils.checkGlError("glUniform4f");
    }
}
