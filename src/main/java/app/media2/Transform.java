/*
 * Holds a layer's translation, scale, z-rotation, opacity and blend mode, and builds a 4x4 matrix
 * from them on demand. BlendRenderer2 reads opacity, blendMode and the matrix on each draw. The
 * matrix is cached until setRotation marks it for rebuilding.
 */
package app.media2;

import android.opengl.Matrix;

public final class Transform {
    public int width;
    public int height;
    public boolean initialized;

    public final float[] matrix;
    public float translateX = 0;
    public float translateY = 0;
    public float scaleX = 1;
    public float scaleY = 1;
    /**
     * getMatrix rebuilds the matrix only while this is false and sets it to true afterwards;
     * setRotation resets it to false.
     */
    public boolean dirty = false;

    public float rotation = 0;

    public float opacity = 1.0f;

    /**
     * Selects the GLSL expression in BlendRenderer2.blendFunctionOf; 0 uses the blend value alone.
     */
    public int blendMode = 0;

    public Transform(int width, int height) {
        initialized = false;

        this.width = width;
        this.height = height;

        matrix = new float[16];
        initialized = false;
    }

    /**
     * Brings the angle into the open range (-360, 360) while keeping its sign. For example, 725
     * becomes 5, -400 becomes -40, and 360 becomes 0.
     */
    public void setRotation(float rotation) {
        while (rotation >= 360) {
            rotation-=360;
        }
        while (rotation <= -360) {
            rotation+=360;
        }

        this.rotation = rotation;
        dirty = false;
    }

    /**
     * Builds translate × rotate(z) × scale, so vertices are scaled first, then rotated about the
     * origin, then translated. A copy is returned, so callers cannot alter the cached matrix.
     */
    public float[] getMatrix() {
        if(!dirty) {
            Matrix.setIdentityM(matrix, 0);
            Matrix.translateM(matrix, 0, translateX, translateY, 0);
            if (rotation != 0) Matrix.rotateM(matrix, 0, rotation, 0, 0, 1);
            Matrix.scaleM(matrix, 0, scaleX, scaleY, 1);
            dirty = true;
        }
        return matrix.clone();
    }
}
