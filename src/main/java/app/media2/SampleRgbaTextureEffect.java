/*
 * Supplies the first GLSL step of an effect chain: a sampler uniform named tex and a statement
 * that sets rgba from it at vTextureCoord. getParameters registers tex as an input texture in the
 * inherited parameters map and returns that same map.
 */
package app.media2;

import java.util.HashMap;

public final class SampleRgbaTextureEffect extends EffectBase {
    @Override
    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> getParameters() {
        parameters.put("tex", TextureTypes.TEXTURE_INPUT);
        return parameters;
    }

    @Override
    public final String getName() {
        return "uniform sampler2D tex;\n";
    }

    @Override
    public final String getDescription() {
        return "rgba = texture(tex, vTextureCoord);\n";
    }

    @Override
    public final String getType() {
        return "SampleRgbaTexture";
    }
}
