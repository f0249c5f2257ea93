/*
 * Runnable that builds the owner renderer's shader program from a script path and name, and turns
 * a bitmap into its atlas texture when one is present. Because the constructor sets the bitmap to
 * null, run only assigns the program.
 */
package app.render;

import android.graphics.Bitmap;

import app.network.http.GlUtils;

public final class ScriptLoadTask implements Runnable {
    public final AtlasSpriteRenderer owner;
    public final String scriptPath;
    public final String scriptName;
    public final Bitmap bitmap;

    public ScriptLoadTask(AtlasSpriteRenderer atlasSpriteRenderer, String str, String str2) {
        this.owner = atlasSpriteRenderer;
        this.scriptPath = str;
        this.scriptName = str2;
        this.bitmap = null;
    }

    @Override
    public final void run() {
        AtlasSpriteRenderer atlasSpriteRenderer = this.owner;
        atlasSpriteRenderer.getClass();
        atlasSpriteRenderer.shaderProgram =
                new com.huawei.hms.videoeditor.sdk.effect.scriptable.a_2(
                        this.scriptPath, this.scriptName);
        // With a null bitmap the owner's existing atlasTexture is left unchanged.
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            atlasSpriteRenderer.atlasTexture = GlUtils.createTexture(bitmap);
        }
    }
}
