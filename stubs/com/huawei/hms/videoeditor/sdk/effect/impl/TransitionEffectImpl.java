// Stands in for the Huawei Video Editor SDK's transition effect: it blends the textures of the asset
// it leaves (from) and the one it enters (to). There is no GPU here, so drawing does nothing.
package com.huawei.hms.videoeditor.sdk.effect.impl;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

public class TransitionEffectImpl extends HVEEffect {

    /** The textures of the two assets. */
    public int fromTexture;
    public int toTexture;

    /** Binds a texture to the transition's input named name ("from" or "to"). */
    public void bindTexture(int texture, String name) {
        if ("from".equals(name)) {
            fromTexture = texture;
        } else if ("to".equals(name)) {
            toTexture = texture;
        }
    }

    /** Draws the transition at time into the target; nothing is drawn here. */
    public void draw(long time, app.preload.FrameTarget target) {
    }
}
