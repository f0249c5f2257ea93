/*
 * Builds a GLES 2.0 shader program that overlays film grain on a sampled texture and exposes the
 * locations of its inputs. The constructor hands a pass-through vertex shader and a grain fragment
 * shader to ShaderProgram. onLinked then looks up the attribute and uniform locations by name from
 * programId and stores them in the public handle fields. Callers use those handles to feed vertex
 * positions, texture coordinates, grain strength, grain size, luminance weighting and output
 * resolution before drawing.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

/**
 * Film grain filter: adds luminance-weighted Perlin noise to the input texture.
 */
public final class GrainShaderProgram extends ShaderProgram {
    /**
     * Attribute locations looked up in onLinked; they hold 0 until onLinked runs, and -1 when the
     * linked program has no active attribute of that name, as glGetAttribLocation returns.
     */
    public int positionHandle;
    public int texCoordHandle;

    /**
     * Uniform locations for the grain controls: grain_power scales the added noise, grain_size
     * sets how many pixels one noise cell spans, and grain_luma blends the measured luma in from
     * zero.
     */
    public int grainPowerHandle;
    public int grainSizeHandle;
    public int grainLumaHandle;
    /**
     * Output size in pixels, used by the shader both for the aspect correction of the rotation and
     * for scaling coordinates into noise space; resolutiony is a divisor in coordRot.
     */
    public int resolutionXHandle;
    public int resolutionYHandle;

    /**
     * Every location is read by the exact variable names in the shader sources, so renaming a GLSL
     * variable without changing the string here leaves its handle at -1.
     */
    @Override
    public final void onLinked() {
        positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "aTextureCoord");

        grainPowerHandle = GLES20.glGetUniformLocation(programId, "grain_power");
        grainSizeHandle = GLES20.glGetUniformLocation(programId, "grain_size");
        grainLumaHandle = GLES20.glGetUniformLocation(programId, "grain_luma");
        resolutionXHandle = GLES20.glGetUniformLocation(programId, "resolutionx");
        resolutionYHandle = GLES20.glGetUniformLocation(programId, "resolutiony");
    }

    /**
     * The vertex shader passes aPosition through unchanged and forwards only aTextureCoord.xy. In
     * the fragment shader, pnoise3D hashes the eight lattice corners around p with random() and
     * turns each hash into a gradient. It dots each gradient with the offset from that corner and
     * blends the eight results with the quintic fade curve along x, then y, then z. At an exact
     * lattice point pf is zero, so the result there is 0.
     */
    public GrainShaderProgram() {
        // The fragment shader rotates each texture coordinate about the image centre by a fixed
        // 1.337 radians with aspect correction. It scales the result by resolution/grain_size and
        // samples noise at z=0, so one noise cell covers grain_size pixels; 1920 pixels wide with
        // grain_size 2 gives about 960 cells across. The noise is faded toward zero by the fourth
        // power of a luminance term, scaled by grain_power*0.25 and added to RGB, and the colour
        // is clamped to 0..1.
        super(
                "attribute vec4 aPosition;\n"
                        + "attribute vec4 aTextureCoord;\n"
                        + "varying vec2 textureCoordinate;\n"
                        + "void main() {\n"
                        + "    gl_Position = aPosition;\n"
                        + "    textureCoordinate = aTextureCoord.xy;\n"
                        + "}",

                "precision highp float;\n"
                        + "uniform sampler2D inputTexture;\n"
                        + "varying vec2 textureCoordinate;\n"
                        + "\n"
                        + "uniform float grain_power;\n"
                        + "uniform float grain_size;\n"
                        + "uniform float grain_luma;\n"
                        + "uniform float resolutionx;\n"
                        + "uniform float resolutiony;\n"
                        + "\n"
                        + "vec4 random(vec2 tc){\n"
                        + "    float noise = sin(dot(tc, vec2(12.9898, 78.233))) * 43758.5453;\n"
                        + "    float noiseR = fract(noise)*2.0-1.0;\n"
                        + "    float noiseG = fract(noise*1.2154)*2.0-1.0; \n"
                        + "    float noiseB = fract(noise*1.3453)*2.0-1.0;\n"
                        + "    float noiseA = fract(noise*1.3647)*2.0-1.0;\n"
                        + "    return vec4(noiseR,noiseG,noiseB,noiseA);\n"
                        + "}\n"
                        + "\n"
                        + "float fade(float t) {\n"
                        + "    return t*t*t*(t*(t*6.0-15.0)+10.0);\n"
                        + "}\n"
                        + "\n"
                        + "float pnoise3D(vec3 p) {\n"
                        + "    const float permTexUnit = 1.0/256.0;\n"
                        + "\n"
                        + "    vec3 pi = permTexUnit*(floor(p)+0.5);\n"
                        + "    vec3 pf = fract(p);\n"
                        + "    \n"
                        + "    float perm00 = random(pi.xy).a ;\n"
                        + "    vec3  grad000 = random(vec2(perm00, pi.z)).rgb * 4.0 - 1.0;\n"
                        + "    float n000 = dot(grad000, pf);\n"
                        + "    vec3  grad001 = random(vec2(perm00, pi.z + permTexUnit)).rgb * 4.0 - 1.0;\n"
                        + "    float n001 = dot(grad001, pf - vec3(0.0, 0.0, 1.0));\n"
                        + "    \n"
                        + "    // Noise contributions from (x=0, y=1), z=0 and z=1\n"
                        + "    float perm01 = random(pi.xy + vec2(0.0, permTexUnit)).a ;\n"
                        + "    vec3  grad010 = random(vec2(perm01, pi.z)).rgb * 4.0 - 1.0;\n"
                        + "    float n010 = dot(grad010, pf - vec3(0.0, 1.0, 0.0));\n"
                        + "    vec3  grad011 = random(vec2(perm01, pi.z + permTexUnit)).rgb * 4.0 - 1.0;\n"
                        + "    float n011 = dot(grad011, pf - vec3(0.0, 1.0, 1.0));\n"
                        + "\n"
                        + "    // Noise contributions from (x=1, y=0), z=0 and z=1\n"
                        + "    float perm10 = random(pi.xy + vec2(permTexUnit, 0.0)).a ;\n"
                        + "    vec3  grad100 = random(vec2(perm10, pi.z)).rgb * 4.0 - 1.0;\n"
                        + "    float n100 = dot(grad100, pf - vec3(1.0, 0.0, 0.0));\n"
                        + "    vec3  grad101 = random(vec2(perm10, pi.z + permTexUnit)).rgb * 4.0 - 1.0;\n"
                        + "    float n101 = dot(grad101, pf - vec3(1.0, 0.0, 1.0));\n"
                        + "\n"
                        + "    // Noise contributions from (x=1, y=1), z=0 and z=1\n"
                        + "    float perm11 = random(pi.xy + vec2(permTexUnit, permTexUnit)).a ;\n"
                        + "    vec3  grad110 = random(vec2(perm11, pi.z)).rgb * 4.0 - 1.0;\n"
                        + "    float n110 = dot(grad110, pf - vec3(1.0, 1.0, 0.0));\n"
                        + "    vec3  grad111 = random(vec2(perm11, pi.z + permTexUnit)).rgb * 4.0 - 1.0;\n"
                        + "    float n111 = dot(grad111, pf - vec3(1.0, 1.0, 1.0));\n"
                        + "\n"
                        + "    // Blend contributions along x\n"
                        + "    vec4 n_x = mix(vec4(n000, n001, n010, n011), vec4(n100, n101, n110, n111), fade(pf.x));\n"
                        + "\n"
                        + "    // Blend contributions along y\n"
                        + "    vec2 n_xy = mix(n_x.xy, n_x.zw, fade(pf.y));\n"
                        + "\n"
                        + "    // Blend contributions along z\n"
                        + "    float n_xyz = mix(n_xy.x, n_xy.y, fade(pf.z));\n"
                        + "\n"
                        + "    // We're done, return the final noise value.\n"
                        + "    return n_xyz;\n"
                        + "}\n"
                        + "\n"
                        + "vec2 coordRot(vec2 tc, float angle) {\n"
                        + "    float aspectr = resolutionx / resolutiony;\n"
                        + "    float rotX = ((tc.x*2.0-1.0)*aspectr*cos(angle)) - ((tc.y*2.0-1.0)*sin(angle));\n"
                        + "    float rotY = ((tc.y*2.0-1.0)*cos(angle)) + ((tc.x*2.0-1.0)*aspectr*sin(angle));\n"
                        + "    rotX = ((rotX/aspectr)*0.5+0.5);\n"
                        + "    rotY = rotY*0.5+0.5;\n"
                        + "    return vec2(rotX,rotY);\n"
                        + "}\n"
                        + "\n"
                        + "void main() {\n"
                        + "\tvec2 resolution = vec2(resolutionx,resolutiony);\n"
                        + "    vec2 rotCoordsR = coordRot(textureCoordinate, 1.337);\n"
                        + "    vec2 rot = rotCoordsR * resolution / grain_size;\n"
                        + "\n"
                        + "    vec3 noise = vec3(pnoise3D(vec3(rot.x, rot.y, 0.0)));\n"
                        + "    \n"
                        + "    vec4 col = texture2D(inputTexture, textureCoordinate);\n"
                        + "\n"
                        + "    // Noisiness response curve based on scene luminance\n"
                        + "    vec3 lumcoeff = vec3(0.299, 0.587, 0.114);\n"
                        + "    float luminance = mix(0.0,dot(col.rgb, lumcoeff),grain_luma);\n"
                        + "    float lum = smoothstep(0.2, 0.0, luminance);\n"
                        + "    lum += luminance;\n"
                        + "    \n"
                        + "    noise = mix(noise, vec3(0), pow(lum,4.0));\n"
                        + "    col.rgb += noise * grain_power * 0.25;\n"
                        + "    \n"
                        + "    gl_FragColor = clamp(col, 0.0, 1.0);\n"
                        + "}"
        );
    }
}
