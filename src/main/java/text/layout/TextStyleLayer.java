/*
 * Describes one drawing layer of styled text: fill and shadow weights, shadow radius and offset,
 * named parameters, the GL resources it owns and the shader sources to draw with. The default
 * fragment shader colors each texel as sung or unsung by comparing it with singProgress. release
 * frees every held resource.
 */
package text.layout;

import geometry.Vector2;

import glrender.GlResource;
import app.render.Releasable;

import java.util.HashMap;
import java.util.Iterator;

public final class TextStyleLayer implements Releasable {
    public float fillWeight;
    public float shadowWeight;
    public int shadowRadius;
    public Vector2 shadowOffset;
    public com.huawei.hms.videoeditor.sdk.effect.scriptable.d parameters;
    /**
     * Owned GL resources; release frees each one and empties the map.
     */
    public final HashMap<String, GlResource> resources;
    public String vertexShader;
    public String fragmentShader;
    public boolean initialized;

    public TextStyleLayer() {
        this.fillWeight = 0.f;
        this.shadowWeight = 0.f;
        this.shadowRadius = 0;
        this.shadowOffset = new Vector2();
        this.parameters = new com.huawei.hms.videoeditor.sdk.effect.scriptable.d();
        this.resources = new HashMap();
        this.vertexShader = "attribute vec4 aPosition;"
            + "attribute vec4 aTextureCoord;"
            + "attribute float aOpacity;"
            + "attribute vec2 aSingProgress;" //k歌效果

            + "varying vec2 textureCoordinate;"
            + "varying float opacity;"
            + "varying vec2 singProgress;"
            + "void main() {"
            + "gl_Position = aPosition;"
            + "textureCoordinate = aTextureCoord.xy;"
            + "opacity = aOpacity;"
            + "singProgress = aSingProgress;"
            + "}";
        // step(a, b) is 1 when b >= a. A texel therefore gets color when both coordinates are at
        // least singProgress, and ktvColor when either is at most it. With singProgress (0.5, 0),
        // a texel at x 0.3 gets ktvColor, and one at x 0.7, y 0.4 gets color. Alpha is then scaled
        // by the atlas alpha and by opacity.
        this.fragmentShader = "precision mediump float;"
            + "uniform sampler2D atlas;"
            + "varying vec2 textureCoordinate;"
            + "varying float opacity;"
            + "varying vec2 singProgress;"
            + "uniform vec4 color;"
            + "uniform vec4 ktvColor;"
            + "void main() {"
            + "vec4 notSangColor = step(singProgress.x, textureCoordinate.x) * step(singProgress.y, textureCoordinate.y) * color;"
            + "vec4 sangColor = max(step(textureCoordinate.x, singProgress.x), step(textureCoordinate.y, singProgress.y)) * ktvColor;"
            + "gl_FragColor = notSangColor + sangColor;"
            + "gl_FragColor.a *= texture2D(atlas, textureCoordinate).a * opacity;"
            + "}";
        this.initialized = false;
    }

    @Override
    public final void release() {
        HashMap<String, GlResource> hashMap = this.resources;
        Iterator<GlResource> iterator = hashMap.values().iterator();

        while(iterator.hasNext()) {
            GlResource resource = iterator.next();
            resource.release();
        }

        // Clearing after the loop drops the released resources, so a second release does nothing.
        hashMap.clear();
    }
}
