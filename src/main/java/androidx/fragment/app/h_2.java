package androidx.fragment.app;

/**
 * Helpers reached under this short name: the renderers' after-draw GL reset (e) and a string
 * builder that appends three parts (d).
 */
public final class h_2 {
    /**
     * The renderers' after-draw reset: disables the attribute, unbinds the texture target and the
     * program, and binds the framebuffer target to the given one.
     */
    public static void e(int attribute, int textureTarget, int texture, int program, int framebufferTarget,
                         int framebuffer) {
        android.opengl.GLES20.glDisableVertexAttribArray(attribute);
        android.opengl.GLES20.glBindTexture(textureTarget, texture);
        android.opengl.GLES20.glUseProgram(program);
        android.opengl.GLES20.glBindFramebuffer(framebufferTarget, framebuffer);
    }

    public static String d(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
