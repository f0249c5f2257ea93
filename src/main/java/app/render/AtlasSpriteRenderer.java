/*
 * Draws alpha-blended, rotated quads from a texture atlas into a framebuffer with OpenGL ES. Each
 * draw binds either a new framebuffer of the output size or one wrapping the caller's texture. It
 * runs the initializer on first use, then builds per-vertex position, texture-coordinate and
 * opacity arrays from the sprites map and issues one glDrawArrays. Sprite positions are in pixels
 * and are mapped to device coordinates with the output size; release frees the framebuffer, atlas
 * texture and program.
 */
package app.render;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;

import app.network.http.GlUtils;
import com.huawei.hms.videoeditor.sdk.effect.scriptable.ScriptableEffect;
import com.huawei.hms.videoeditor.sdk.util.Log2;
import geometry.FloatRect;
import geometry.Vector3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AtlasSpriteRenderer implements Releasable {
    /**
     * Output size in pixels used for that mapping; draw sets it to its arguments and restores the
     * previous values before returning.
     */
    public int viewWidth;

    public int viewHeight;

    /**
     * 0 means that no framebuffer is defined.
     */
    public int framebuffer = 0;

    /**
     * Sprites to draw, one quad each.
     */
    public final LinkedHashMap<String, EffectParams> sprites = new LinkedHashMap<>();

    /**
     * Texture bound as the atlas. When it is 0, {@link #atlasTexture} is bound instead
     * and the texture coordinates come from the atlas regions.
     */
    public int atlasId = 0;

    /**
     * 1 selects a half-float framebuffer format, any other value RGBA8.
     */
    public int textureFormat = 0;

    /**
     * Atlas bound when atlasId is 0; release deletes it only once the initializer has run.
     */
    public int atlasTexture = 0;

    public ScriptableEffect shaderProgram;

    public boolean initialized = false;

    /**
     * Texture rectangle per sprite label, looked up by EffectParams.label when atlasId is 0.
     */
    public final Map<String, FloatRect> atlasRegions;

    /**
     * Run once, on the first draw, while that draw's framebuffer is bound; shaderProgram must be
     * set by then, since draw dereferences it right after.
     */
    public final ScriptLoadTask initializer;

    /**
     * Two triangles covering the square from -1 to 1, as x,y pairs; each sprite scales them before
     * use.
     */
    public final float[] quadVertices = new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f
    };

    public AtlasSpriteRenderer(HashMap<String, FloatRect> atlasRegions,String bkOrSpriteScriptPath,String atlasResourcePath) {
        initializer = new ScriptLoadTask(this, bkOrSpriteScriptPath, atlasResourcePath);
        this.atlasRegions = atlasRegions;
    }

    public void onDrawFinished() {
    }

    public void onBeforeDraw() {
    }

    public void draw(int srcTextureId, int outputWidth, int outputHeight) {
        int oldWidth = viewWidth;
        int oldHeight = viewHeight;
        viewWidth = outputWidth;
        viewHeight = outputHeight;

        // The framebuffer from the previous draw survives until here, so each call deletes it
        // before making a new one.
        if (framebuffer != 0) {
            GlUtils.deleteFramebuffer(framebuffer);
            framebuffer = 0;
        }

        // With no source texture, draws into a new framebuffer cleared to transparent; otherwise
        // the sprites are blended over the caller's texture, attached as colour attachment 0.
        if (srcTextureId == 0) {
            int internalFormat = textureFormat == 1 ? GLES30.GL_RGBA16F
                    : GLES30.GL_RGBA8;
            framebuffer = GlUtils.createFramebuffer(outputWidth, outputHeight, internalFormat);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            GlUtils.clearColor(0f, 0f, 0f, 0f);

        } else {
            int[] temp = new int[1];
            GLES20.glGenFramebuffers(1, temp, 0);
            framebuffer = temp[0];

            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, srcTextureId, 0);
        }
        // The flag is set before running, so the initializer is not retried if it throws.
        if (!initialized) {
            initialized = true;
            initializer.run();
        }
        GLES20.glViewport(0, 0, viewWidth, viewHeight);
        GLES20.glUseProgram(shaderProgram.programId);

        GLES20.glEnable(GLES20.GL_BLEND);
        // Sprites are drawn in map insertion order, so with this blending later entries end up
        // over earlier ones.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        if (atlasId == 0) {
            shaderProgram.bindTexture("atlas", 0, atlasTexture);
        } else {
            shaderProgram.bindTexture("atlas", 0, atlasId);
        }

        // glGetAttribLocation gives -1 for attributes the program lacks or doesn't use, and the
        // matching block below is then skipped.
        int position = GLES20.glGetAttribLocation(shaderProgram.programId, "aPosition");
        int texture = GLES20.glGetAttribLocation(shaderProgram.programId, "aTextureCoord");
        int opacity = GLES20.glGetAttribLocation(shaderProgram.programId, "aOpacity");

        if (position != -1) {
            int offset = 0;
            // Six vertices of two floats per sprite; offset counts vertices and po turns it into a
            // float index.
            float[] temp = new float[sprites.size() * 12];
            for (EffectParams sprite : sprites.values()) {
                int po = offset * 2;
                float[] u = new float[16];
                Vector3 tempAxisZ = new Vector3(sprite.direction.x, sprite.direction.y, sprite.direction.z);
                // A non-zero direction is a rotation axis and scale is the angle in radians,
                // converted to degrees for setRotateM.
                if (tempAxisZ.x != 0 || tempAxisZ.y != 0 || tempAxisZ.z != 0) {
                    Matrix.setRotateM(u, 0, (float) Math.toDegrees(sprite.scale), tempAxisZ.x, tempAxisZ.y, tempAxisZ.z);
                } else {
                    // No rotation axis: build the matrix from the Euler angles.
                    Vector3 lastWorldAngle = new Vector3(sprite.position.x, sprite.position.y, sprite.position.z);
                    // position holds Euler angles in radians; the column-major matrix below equals
                    // Rz·Ry·Rx, so X rotates first, then Y, then Z, and all-zero angles give the
                    // identity.
                    float cosX = (float) Math.cos(lastWorldAngle.x);
                    float sinX = (float) Math.sin(lastWorldAngle.x);
                    float cosY = (float) Math.cos(lastWorldAngle.y);
                    float sinY = (float) Math.sin(lastWorldAngle.y);
                    float cosZ = (float) Math.cos(lastWorldAngle.z);
                    float sinZ = (float) Math.sin(lastWorldAngle.z);
                    u[0] = cosY * cosZ;
                    u[1] = cosY * sinZ;
                    u[2] = -sinY;
                    u[3] = 0f;
                    u[4] = sinX * sinY * cosZ + (-cosX) * sinZ;
                    u[5] = sinX * sinY * sinZ + cosX * cosZ;
                    u[6] = sinX * cosY;
                    u[7] = 0f;
                    u[8] = cosX * sinY * cosZ + sinX * sinZ;
                    u[9] = cosX * sinY * sinZ + (-sinX) * cosZ;
                    u[10] = cosX * cosY;
                    u[11] = 0f;
                    u[12] = 0f;
                    u[13] = 0f;
                    u[14] = 0f;
                    u[15] = 1f;
                }
                float twodVec[] = new float[4];
                float transVec[] = new float[4];
                for (int i = 0; i < 12; i = i + 2) {
                    // Corners become half-extents: rotation is the full width and offsetX the full
                    // height, in pixels.
                    twodVec[0] = (0.5f * sprite.rotation) * quadVertices[i];
                    twodVec[1] = (0.5f * sprite.offsetX) * quadVertices[i + 1];
                    twodVec[2] = 0f;
                    twodVec[3] = 1f;
                    Matrix.multiplyMV(transVec, 0, u, 0, twodVec, 0);
                    // offsetY and offsetZ move the rotated corner to the sprite's centre in
                    // pixels.
                    transVec[0] = transVec[0] + sprite.offsetY;
                    transVec[1] = transVec[1] + sprite.offsetZ;
                    // Pixels to device coordinates: with viewWidth 1000, offsetY 500, rotation 200
                    // and no rotation, the corners land at 400 and 600, giving -0.2 and 0.2.
                    temp[po + i] = transVec[0] / viewWidth * 2f - 1f;
                    temp[po + i + 1] = transVec[1] / viewHeight * 2f - 1f;
                }
                offset += 6;
            }
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 8, GlUtils.toFloatBuffer(temp));
        }
        if (texture != -1) {
            int offset = 0;
            float[] temp = new float[sprites.size() * 12];
            for (EffectParams sprite : sprites.values()) {
                int po = offset * 2;
                if (atlasId == 0) {
                    // A label with no region is logged and its twelve coordinates stay 0, so that
                    // quad samples the texel at (0,0).
                    FloatRect temPosition = atlasRegions.get(sprite.label);
                    if (temPosition == null) {
                        Log2.log("calculateTextureCoordinates get null atlasPosition");
                    } else {
                        // Order matches quadVertices: the (-1,-1) corner gets (left, bottom), the
                        // (1,1) corner (right, top).
                        temp[po] = temPosition.left;
                        temp[po + 1] = temPosition.bottom;
                        temp[po + 2] = temPosition.right;
                        temp[po + 3] = temPosition.bottom;
                        temp[po + 4] = temPosition.left;
                        temp[po + 5] = temPosition.top;
                        temp[po + 6] = temPosition.right;
                        temp[po + 7] = temPosition.bottom;
                        temp[po + 8] = temPosition.left;
                        temp[po + 9] = temPosition.top;
                        temp[po + 10] = temPosition.right;
                        temp[po + 11] = temPosition.top;
                    }
                } else {
                    // With a set atlasId the whole texture is used, flipped vertically: the
                    // bottom-left corner gets v=1 and the top-right v=0.
                    temp[po] = 0f;
                    temp[po + 1] = 1f;
                    temp[po + 2] = 1f;
                    temp[po + 3] = 1f;
                    temp[po + 4] = 0f;
                    temp[po + 5] = 0f;
                    temp[po + 6] = 1f;
                    temp[po + 7] = 1f;
                    temp[po + 8] = 0f;
                    temp[po + 9] = 0f;
                    temp[po + 10] = 1f;
                    temp[po + 11] = 0f;
                }
                offset += 6;
            }
            GLES20.glEnableVertexAttribArray(texture);
            GLES20.glVertexAttribPointer(texture, 2, GLES20.GL_FLOAT, false, 8, GlUtils.toFloatBuffer(temp));
        }

        if (opacity != -1) {
            int offset = 0;
            float[] temp = new float[sprites.size() * 6];
            for (EffectParams sprite : sprites.values()) {
                // Opacity is per vertex, repeated on all six vertices of a sprite.
                Arrays.fill(temp, offset, offset + 6, sprite.opacity);
                offset += 6;
            }
            GLES20.glEnableVertexAttribArray(opacity);
            GLES20.glVertexAttribPointer(opacity, 1, GLES20.GL_FLOAT, false, 4, GlUtils.toFloatBuffer(temp));
        }

        // Hooks around the draw call, empty here for subclasses to override.
        onBeforeDraw();

        // Two triangles of three vertices per sprite; an empty map draws nothing.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, sprites.size() * 2 * 3);

        onDrawFinished();

        position = GLES20.glGetAttribLocation(shaderProgram.programId, "aPosition");
        texture = GLES20.glGetAttribLocation(shaderProgram.programId, "aTextureCoord");
        opacity = GLES20.glGetAttribLocation(shaderProgram.programId, "aOpacity");

        if (position != -1) {
            GLES20.glDisableVertexAttribArray(position);
        }
        if (texture != -1) {
            GLES20.glDisableVertexAttribArray(texture);
        }
        if (opacity != -1) {
            GLES20.glDisableVertexAttribArray(opacity);
        }

        GLES20.glDisable(GLES20.GL_BLEND);

        // Detaches the caller's texture, which stays attached to this framebuffer only while draw
        // runs.
        if (srcTextureId != 0) {
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                    GLES20.GL_TEXTURE_2D, 0, 0);
        }

        // Resets texture, program and framebuffer bindings to 0; the framebuffer object itself
        // lives on until the next draw or release.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

        viewWidth = oldWidth;
        viewHeight = oldHeight;
    }

    @Override
    public void release() {
        // Deletes the framebuffer left by the last draw; the atlas texture and program are deleted
        // only if draw has run the initializer.
        if (framebuffer != 0) {
            GlUtils.deleteFramebuffer(framebuffer);
            framebuffer = 0;
        }
        if (initialized) {
            GlUtils.deleteTexture(atlasTexture);
            atlasTexture = 0;
            if (shaderProgram != null) {
                GLES20.glDeleteProgram(shaderProgram.programId);
                shaderProgram.programId = -1;
            }
        }
    }

}
