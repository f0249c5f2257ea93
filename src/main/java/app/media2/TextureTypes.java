/*
 * Gives readable aliases for constants of the SDK's a_2 type; DEFAULT_INPUT aliases TEXTURE, and
 * FLOAT_INPUT, FLOAT_DEFAULT and FLOAT_OUTPUT all alias FLOAT.
 */
package app.media2;

public final class TextureTypes {
    public final static com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2 OES_INPUT = com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2.TEXTUREOES;
    public final static com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2 TEXTURE_INPUT = com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2.TEXTURE;

    public static final com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2 DEFAULT_INPUT = TEXTURE_INPUT;
    public final static com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2 FLOAT_INPUT = com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2.FLOAT;

    public final static com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2 FLOAT_DEFAULT = FLOAT_INPUT;
    public final static com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2 FLOAT_OUTPUT = FLOAT_DEFAULT;
}
