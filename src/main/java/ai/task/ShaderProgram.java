/*
 * Wraps one GLES20 program id. The two-source constructor hands compiling and linking to
 * GlUtils.createProgram, while the one-source constructor builds a program from a single shader of
 * type 37305 itself. programId 0 means no program; the no-arg constructor leaves it at 0 and
 * release restores it. Every method needs a current GL context on the calling thread. The uniform
 * setters look up the location by name on each call and need use first, since glUniform calls
 * target the current program.
 */
package ai.task;

import android.opengl.GLES20;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.network.http.GlUtils;

public class ShaderProgram {
  public int programId = 0;

  public ShaderProgram() {
  }

  public ShaderProgram(String vs, String fs) {
    this.programId = GlUtils.createProgram(vs, fs);
    onLinked();
  }

  /**
   * A link failure deletes the program and leaves programId 0. The shader is detached and deleted
   * after linking in either case, since a linked program no longer needs it.
   */
  public ShaderProgram(String shaderSource) {
    int shader;
    int pId = 0;

    // 37305 is GL_COMPUTE_SHADER
    shader = GlUtils.loadShader(37305, shaderSource);
    if (shader == 0) {
      EditorLog.error("Could not create shader");
    } else {
      pId = GLES20.glCreateProgram();
      GlUtils.checkGlError("glCreateProgram");
      if (pId == 0) {
        EditorLog.error("Could not create program");
      }
      GLES20.glAttachShader(pId, shader);
      GlUtils.checkGlError("glAttachShader");

      GLES20.glLinkProgram(pId);
      int[] linkStatusArr = new int[1];
      GLES20.glGetProgramiv(pId, GLES20.GL_LINK_STATUS, linkStatusArr, 0);
      if (linkStatusArr[0] != 1) {
        EditorLog.error("Could not link program: ");
        EditorLog.error(GLES20.glGetProgramInfoLog(pId));
        GLES20.glDeleteProgram(pId);
        pId = 0;
      }
      GLES20.glDetachShader(pId, shader);
      GLES20.glDeleteShader(shader);
    }
    this.programId = pId;
    onLinked();
  }

  /**
   * Hook called at the end of both linking constructors, even when programId is 0, so overrides
   * must cope with a failed program.
   */
  public void onLinked() {}

  public final void use() {
    GLES20.glUseProgram(this.programId);
  }

  public final void release() {
    if (this.programId > 0) {
      GLES20.glDeleteProgram(this.programId);
      this.programId = 0;
    }
  }

  public final int getAttribLocation(String name) {
    return GLES20.glGetAttribLocation(this.programId, name);
  }

  public final int getUniformLocation(String name) {
    return GLES20.glGetUniformLocation(this.programId, name);
  }

  public final void setUniformMatrix4(String name, float[] matrix) {
    int loc = GLES20.glGetUniformLocation(this.programId, name);
    GLES20.glUniformMatrix4fv(loc, 1, false, matrix, 0);
    GlUtils.checkGlError("glUniformMatrix4fv");
  }

  public final void setUniform1f(float value, String name) {
    GLES20.glUniform1f(GLES20.glGetUniformLocation(this.programId, name), value);
    GlUtils.checkGlError("glUniform1f");
  }

  public final void setTexture(String name, int unit, int textureId) {
    // unit is a zero-based index: unit 2 activates GL_TEXTURE2 and sets the sampler uniform to 2.
    GLES20.glActiveTexture(unit + GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
    GlUtils.checkGlError("glBindTexture");
    GLES20.glUniform1i(GLES20.glGetUniformLocation(this.programId, name), unit);
    GlUtils.checkGlError("glUniform1i");
  }

  public final void unuse() {
    GLES20.glUseProgram(0);
  }
}
