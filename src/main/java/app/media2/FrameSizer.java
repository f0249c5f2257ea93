/*
 * Holds an identity model matrix and two shader programs, and computes an output size whose longer
 * side is at most 1920.
 */
package app.media2;

import android.opengl.Matrix;

public final class FrameSizer extends BaseRenderer {

    public final float[] modelMatrix = new float[16];
    public final LutFilterProgram lutFilterProgram = new LutFilterProgram();
    public final MirrorShaderProgram mirrorShaderProgram = new MirrorShaderProgram();

    public FrameSizer() {
        Matrix.setIdentityM(modelMatrix, 0);
    }

    // Caps the longer side at 1920 keeping the aspect ratio; a side whose input size is odd is reduced by one
    public static int[] computeFittedSize(int w, int h) {
        // Example: 3840×2160 takes the wide branch, where the height becomes 2160·1920/3840 =
        // 1080, giving 1920×1080. A square 4000×4000 also takes that branch and gives 1920×1920.
        int fittedHeight = 1920;
        int heightIfWide;
        int fittedWidth;
        if (w >= h && w > 1920) {
            heightIfWide = h * 1920 / w;
            fittedWidth = 1920;
        } else {
            fittedWidth = w;
            heightIfWide = h;
        }
        if (h > w && h > 1920) {
            fittedWidth = w * 1920 / h;
        } else {
            fittedHeight = heightIfWide;
        }
        return new int[]{w % 2 != 0 ? fittedWidth - 1 : fittedWidth, h % 2 != 0 ? fittedHeight - 1 : fittedHeight};
    }
}
