package app.media2;

import java.util.HashMap;

/**
 * Shader snippet that loads rgba from the external (OES) input texture "tex" at vTextureCoord, as
 * SampleRgbaTextureEffect does for a 2D texture.
 */
public final class OesTextureFilter extends EffectBase {
    @Override
    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> getParameters() {
        parameters.put("tex", TextureTypes.OES_INPUT);
        return parameters;
    }

    @Override
    public final String getName() {
        return "uniform samplerExternalOES tex;\n";
    }

    @Override
    public final String getDescription() {
        return "rgba = texture(tex, vTextureCoord);\n";
    }

    @Override
    public final String getType() {
        return "SampleOesTexture";
    }
}
