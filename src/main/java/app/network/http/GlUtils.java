/*
 * Wraps the GL ES calls the renderers repeat: logging pending errors, building direct float
 * buffers, making linear clamp-to-edge 2D textures from a size or a Bitmap, framebuffers whose
 * single colour texture is remembered in a static map, shader storage buffers, and compiled,
 * linked programs. Creation and query helpers bind what they touch and then bind 0 again, so they
 * leave texture, framebuffer and buffer bindings at 0 rather than as they found them. Several
 * methods are aliases that forward to one another, and the map is a plain HashMap with no locking.
 */
package app.network.http;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;

/**
 * GL helpers for the editor's renderers: error checks, textures, framebuffers (each with one
 * colour texture), buffers, shaders and programs. Must run on a thread with a current GL context.
 */
public final class GlUtils {
    private static final String TAG = "GlUtils";
    /** Framebuffer id to its colour texture. */
    private static final HashMap<Integer, Integer> FRAMEBUFFER_TEXTURES = new HashMap<>();

    /**
     * glGetError hands back one recorded error per call and clears it. The loop therefore drains
     * all of them, logging each in hex, and leaves the flags clear for the next check.
     */
    public static void checkGlError(String op) {
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    public static void checkError(String op) {
        checkGlError(op);
    }

    /**
     * Uniform and attribute lookups give -1 for a name the linked program does not use. This only
     * logs, so the caller still goes on with the negative location.
     */
    public static void checkLocation(int location, String label) {
        if (location < 0) {
            Log.e(TAG, "Unable to locate '" + label + "' in program");
        }
    }

    public static void clearColor(float r, float g, float b, float a) {
        GLES20.glClearColor(r, g, b, a);
    }

    public static void clearWithColor(float r, float g, float b, float a) {
        GLES20.glClearColor(r, g, b, a);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    /**
     * Uses four bytes per float in a direct, native-order buffer, which is the form GL reads; for
     * example, 8 floats take 32 bytes. The position is set back to 0 so GL reads from the first
     * value.
     */
    public static FloatBuffer createFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public static FloatBuffer toFloatBuffer(float[] values) {
        return createFloatBuffer(values);
    }

    /**
     * The new texture is left bound to GL_TEXTURE_2D, and both createTexture overloads depend on
     * that to give it storage.
     */
    public static int createTextureId() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    /** An empty texture of the given size and sized internal format (immutable storage). */
    public static int createTexture(int width, int height, int internalFormat) {
        int id = createTextureId();
        // Allocates one mip level of immutable storage, so the format must be a sized one such as
        // GL_RGBA8 and the size cannot change later. The contents start undefined.
        GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, internalFormat, width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        checkGlError("createTexture");
        return id;
    }

    public static int createTexture(Bitmap bitmap) {
        int id = createTextureId();
        // Level 0 takes the Bitmap's own size and a format derived from its config.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        checkGlError("createTexture");
        return id;
    }

    public static int createTextureFromBitmap(Bitmap bitmap) {
        return createTexture(bitmap);
    }

    public static int loadTexture(Bitmap bitmap) {
        return createTexture(bitmap);
    }

    /**
     * Id 0 is skipped, which also covers a framebuffer that has no recorded texture.
     */
    public static void deleteTexture(int texture) {
        if (texture != 0) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
    }

    public static void releaseTexture(int texture) {
        deleteTexture(texture);
    }

    /** A framebuffer with a new colour texture of the given size and internal format. */
    public static int createFramebuffer(int width, int height, int internalFormat) {
        // The texture is made first so it can be attached as colour attachment 0, level 0, while
        // the new framebuffer is bound.
        int texture = createTexture(width, height, internalFormat);
        int[] ids = new int[1];
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        checkGlError("createFramebuffer");
        // Recording the pair is what lets getFramebufferTexture and deleteFramebuffer find the
        // texture later. Framebuffers made elsewhere have no entry.
        FRAMEBUFFER_TEXTURES.put(ids[0], texture);
        return ids[0];
    }

    public static int createFramebufferTexture(int width, int height, int internalFormat) {
        return createFramebuffer(width, height, internalFormat);
    }

    /** The colour texture of a framebuffer made here, or 0. */
    public static int getFramebufferTexture(int framebuffer) {
        Integer texture = FRAMEBUFFER_TEXTURES.get(framebuffer);
        return texture == null ? 0 : texture;
    }

    public static void bindFramebuffer(int framebuffer) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
    }

    /** Deletes the framebuffer and its colour texture. */
    public static void deleteFramebuffer(int framebuffer) {
        if (framebuffer != 0) {
            // The texture is looked up before the entry is removed; doing it the other way round
            // would leave the texture undeleted.
            deleteTexture(getFramebufferTexture(framebuffer));
            FRAMEBUFFER_TEXTURES.remove(framebuffer);
            GLES20.glDeleteFramebuffers(1, new int[]{framebuffer}, 0);
        }
    }

    public static void releaseFramebuffer(int framebuffer) {
        deleteFramebuffer(framebuffer);
    }

    public static void deleteFramebufferTexture(int framebuffer) {
        deleteFramebuffer(framebuffer);
    }

    /** {width, height} of level 0 of a 2D texture. */
    public static int[] getTextureSize(int texture) {
        int[] size = new int[2];
        // glGetTexLevelParameteriv needs GL ES 3.1 and reads from the bound texture. The texture
        // is therefore bound for the query and 0 is bound afterwards.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES31.glGetTexLevelParameteriv(GLES20.GL_TEXTURE_2D, 0, GLES31.GL_TEXTURE_WIDTH, size, 0);
        GLES31.glGetTexLevelParameteriv(GLES20.GL_TEXTURE_2D, 0, GLES31.GL_TEXTURE_HEIGHT, size, 1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return size;
    }

    /** The sized internal format of level 0 of a 2D texture. */
    public static int getInternalFormat(int texture) {
        int[] format = new int[1];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES31.glGetTexLevelParameteriv(GLES20.GL_TEXTURE_2D, 0, GLES31.GL_TEXTURE_INTERNAL_FORMAT, format, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        return format[0];
    }

    public static int getTextureFormat(int texture) {
        return getInternalFormat(texture);
    }

    /** A new RGBA8 texture holding a copy of the framebuffer's colour texture. */
    public static int framebufferToTexture(int framebuffer) {
        // The size comes from the framebuffer's recorded colour texture, so the copy covers all of
        // it.
        int[] size = getTextureSize(getFramebufferTexture(framebuffer));
        int texture = createTexture(size[0], size[1], GLES30.GL_RGBA8);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // glCopyTexSubImage2D copies from the bound read framebuffer, here the source one, into
        // level 0 of the bound texture starting at the origin.
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, size[0], size[1]);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        checkGlError("framebufferToTexture");
        return texture;
    }

    /** Reads a 2D texture back into an ARGB bitmap. */
    public static Bitmap readBitmap(int texture) {
        int[] size = getTextureSize(texture);
        int[] ids = new int[1];
        // A temporary framebuffer is needed because glReadPixels reads from a framebuffer, not
        // straight from a texture. It is deleted again once the pixels are read.
        GLES20.glGenFramebuffers(1, ids, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, ids[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0);
        // RGBA unsigned bytes take four bytes per pixel, so a 100 by 50 texture needs 20000 bytes.
        ByteBuffer pixels = ByteBuffer.allocateDirect(size[0] * size[1] * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, size[0], size[1], GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDeleteFramebuffers(1, ids, 0);
        // Bitmap.createBitmap rejects a zero width or height, so an empty texture gives a 1 by 1
        // bitmap that is left uncopied.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(size[0], 1), Math.max(size[1], 1), Bitmap.Config.ARGB_8888);
        pixels.position(0);
        if (size[0] > 0 && size[1] > 0) {
            bitmap.copyPixelsFromBuffer(pixels);
        }
        return bitmap;
    }

    /** A GL buffer object of the given size in bytes. */
    public static int createBuffer(int size) {
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        // The buffer is bound as a shader storage buffer only to allocate it. glBufferData with
        // null reserves size bytes with undefined contents.
        GLES20.glBindBuffer(GLES31.GL_SHADER_STORAGE_BUFFER, ids[0]);
        GLES20.glBufferData(GLES31.GL_SHADER_STORAGE_BUFFER, size, null, GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES31.GL_SHADER_STORAGE_BUFFER, 0);
        checkGlError("createBuffer");
        return ids[0];
    }

    /** Compiles a shader; 0 when it does not compile. */
    public static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // On failure the shader is deleted and 0 is returned, so callers test for 0 rather than
        // meeting a GL error.
        if (compiled[0] == 0) {
            Log.e(TAG, "Could not compile shader " + type + ": " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /** Links a program from vertex and fragment sources; 0 when it fails. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // GL ignores a delete of id 0, so this frees whichever shader did compile without checking
        // which one it was.
        if (vertex == 0 || fragment == 0) {
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Deleting the shaders once they are attached only flags them. GL frees them together with
        // the program, so no shader ids need to be kept.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // A failed link logs the info log and deletes the program, so 0 is the only failure value.
        if (linked[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "Could not link program: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
