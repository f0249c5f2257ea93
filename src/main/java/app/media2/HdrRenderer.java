/*
 * Renders a texture through a per-thread, cached colour processor into a new framebuffer texture,
 * and computes luminance metadata with a chain of compute passes. A thread first calls initCache.
 * Then renderTexture, renderWithConfig or renderToTarget reach drawHdrToFramebuffer, which picks a
 * processor by a key built from the parameters, may build a tone curve with compute passes, binds
 * uniforms by name and draws a triangle strip. computeMetadata runs its own passes on a separate
 * thread-local state and reads five ints back into a FloatRect. releaseResources frees both
 * states.
 */
package app.media2;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;

import geometry.Color2;
import geometry.Vector2;
import geometry.Vector3;
import app.network.http.GlUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class HdrRenderer {
    /**
     * Per-thread map from a parameter key to its processor. It stays null until initCache runs on
     * that thread, and until then the rendering methods log a warning and return early.
     */
    public static final ThreadLocal<HashMap<String, ColorPipelineProcessor>> textureCache = new ThreadLocal<>();
    /**
     * Per-thread state for computeMetadata; it is created on first use there and dropped by
     * releaseResources.
     */
    public static final ThreadLocal<RenderPipeline> threadMetadataState = new ThreadLocal<>();

    /**
     * Renders with fixed parameters: blend mode 6, quality 100, levels 1 and 3, and 100 SDR nits.
     * levelG 3 makes renderToTarget pick an 8-bit target, and peak and mid nits keep whatever
     * defaults EffectParams has.
     */
    public static int renderTexture(int texture) {
        EffectParams effectParams = new EffectParams();
        effectParams.blendMode = 6;
        effectParams.qualityLevel = 100;
        effectParams.levelE = 1;
        effectParams.levelG = 3;
        effectParams.sdrNits = 100.0F;
        return renderWithConfig(effectParams, texture);
    }

    /**
     * Reads the texture's size and passes it as both source and target size, so the output matches
     * the input's dimensions.
     */
    public static final int renderWithConfig(EffectParams effectParams, int texture) {
        int[] size = GlUtils.getTextureSize(texture);
        var width = size[0];
        var height = size[1];
        return renderToTarget(effectParams, texture, width, height, width, height);
    }

    /**
     * Returns a new texture id that the caller then holds, or 0 when this thread has no cache. The
     * framebuffer is made, drawn into and deleted, while its colour texture lives on as the
     * result.
     */
    public static final int renderToTarget(EffectParams effectParams, int texture,
                                           int width, int height, int targetW, int targetH) {
        var state = getOrCreateState(effectParams);
        if (state == null) return 0;

        // levelG 3 gives an 8-bit RGBA target; any other value gives half-float RGBA16F.
        int target = effectParams.levelG == 3 ? GLES30.GL_RGBA8 : GLES30.GL_RGBA16F;
        int frameId = GlUtils.createFramebuffer(targetW, targetH, target);
        drawHdrToFramebuffer(effectParams, texture, width, height, frameId, targetW, targetH);
        int tex = GlUtils.getFramebufferTexture(frameId);
        // In GL, deleting a framebuffer does not delete its attached texture, which is why tex
        // stays valid after this.
        if (frameId != 0) {
            GLES20.glDeleteFramebuffers(1, new int[]{frameId}, 0);
        }
        return tex;
    }

    /**
     * Returns one processor for each distinct combination of the seven mode and level fields,
     * building it on first request. The nits values are not part of the key; drawHdrToFramebuffer
     * copies them in on every draw instead.
     */
    public static final ColorPipelineProcessor getOrCreateState(EffectParams effectParams) {
        HashMap<String, ColorPipelineProcessor> cache = textureCache.get();
        if (cache == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("CPUtil Not Initialized 0!");
            return null;
        }
        // Example key: sourceMode 0, sourceLevel 0, sourceFlags 0, blendMode 6, levelE 1,
        // qualityLevel 100 and levelG 3 give 0_0_0_6_1_100_3_1_0, where the last two fields are
        // the fixed 1 and the appended 0. Locale.US keeps the digits ASCII.
        var key = String.format(Locale.US, "%d_%d_%d_%d_%d_%d_%d_%d_", effectParams.sourceMode, effectParams.sourceLevel,
                effectParams.sourceFlags, effectParams.blendMode, effectParams.levelE, effectParams.qualityLevel,
                effectParams.levelG, 1) + "0";

        var state = cache.get(key);
        if (state == null) {
            state = new ColorPipelineProcessor(effectParams);
            cache.put(key, state);
        }

        return state;
    }

    /**
     * Must run on each rendering thread before drawing. Calling it again keeps the existing map
     * and its processors.
     */
    public static final void initCache() {
        if (textureCache.get() != null) return;

        textureCache.set(new HashMap<>());
    }

    /**
     * Draws texture into framebuffer at frameWidth by frameHeight through the cached processor. It
     * fills a name-to-value map and a name-to-type map, optionally runs compute passes that build
     * a curve texture, and then binds every program uniform it can from those maps. Finally it
     * draws the processor's vertex strip and flushes.
     */
    public static final void drawHdrToFramebuffer(EffectParams effectParams, int texture, int texWidth, int texHeight, int framebuffer, int frameWidth, int frameHeight) {
        var state = getOrCreateState(effectParams);
        if (state == null) return;

        var p = state.settings;
        var q = effectParams;
        p.sdrNits = q.sdrNits;
        p.peakNits = q.peakNits;
        p.midNits = q.midNits;
        // These processor fields hold this call's inputs whatever their names say: colorMode is
        // the input texture, transferMode and matrixMode are its width and height, frameState is
        // the target framebuffer, and lastLutId and lastCurveId are the viewport size.
        state.colorMode = texture;
        state.transferMode = texWidth;
        state.matrixMode = texHeight;
        state.frameState = framebuffer;
        state.lastLutId = frameWidth;
        state.lastCurveId = frameHeight;

        // values and s2t are keyed by uniform name and must agree. The binding loop below sets a
        // uniform only when both maps hold its name and the recorded type matches the program's.
        EffectVariables uniJob = new EffectVariables();
        var values = uniJob.values;
        var s2t = uniJob.effects;
        values.put("tex", state.colorMode);
        s2t.put("tex", TextureTypes.TEXTURE_INPUT);
        values.put("luminTarget", p.sdrNits);
        s2t.put("luminTarget", TextureTypes.FLOAT_DEFAULT);
        values.put("luminPeak", p.peakNits);
        s2t.put("luminPeak", TextureTypes.FLOAT_OUTPUT);

        // Sdr to Hdr
        if (state.fallbackProcessor == null && p.levelE == 6 && p.levelG != 3 && p.qualityLevel == 3) {
            // The curve stage is created only when the processor's own settings have levelE 6,
            // levelG other than 3 and qualityLevel 3. Once made, it stays on the cached processor
            // for later draws.
            state.fallbackProcessor = new QuadPipeline();
        }

        if (state.fallbackProcessor != null) {
            // This only logs a warning; the passes below still run.
            if (p.qualityLevel != 3) {
                com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Sdr2Hdr input is not Bt709!");
            }
            QuadPipeline processor = state.fallbackProcessor;
            int inputTexture = state.colorMode;
            int inputWidth = state.transferMode;
            int inputHeight = state.matrixMode;
            // The stage's programs and buffers are set up lazily on first use.
            if (!processor.ready) {
                processor.init();
            }
            // Downscale so that the longer side is at most 512 pixels
            var buffers = processor.exposureBuffer;
            // Example: a 4000x3000 input becomes 512 by (int)(512 / 4000 * 3000) = 384. A 600x600
            // input takes the first branch and becomes 512x512, and inputs already within 512 keep
            // their size.
            if (inputHeight >= inputWidth) {
                if (inputHeight > 512) {
                    buffers.width = (int) ((float) 512 / inputHeight * inputWidth);
                    buffers.height = 512;
                } else {
                    buffers.width = inputWidth;
                    buffers.height = inputHeight;
                }
            } else if (inputWidth > 512) {
                buffers.width = 512;
                buffers.height = (int) ((float) 512 / inputWidth * inputHeight);
            } else {
                buffers.width = inputWidth;
                buffers.height = inputHeight;
            }
            // Truncation can reach 0 for very thin inputs (5000x4 gives 512 by (int)0.41 = 0), so
            // each side is raised to at least 1.
            buffers.width = buffers.width > 1 ? buffers.width : 1;
            buffers.height = buffers.height > 1 ? buffers.height : 1;

            int scaled = processor.lutTexture;
            // The scratch texture only grows, to the larger size on each axis. After 512x288 and
            // then 288x512 it becomes 512x512. buffers.y changes only when a new
            // texture is made.
            if (scaled == 0 || processor.pendingWidth < buffers.width || processor.pendingHeight < buffers.height) {
                if (scaled > 0) {
                    GlUtils.deleteTexture(scaled);
                }
                processor.pendingWidth = processor.pendingWidth < buffers.width ? buffers.width : processor.pendingWidth;
                processor.pendingHeight = processor.pendingHeight < buffers.height ? buffers.height : processor.pendingHeight;
                processor.lutTexture = GlUtils.createTexture(processor.pendingWidth, processor.pendingHeight, GLES30.GL_RGBA16F);
                buffers.y = processor.lutTexture;
            }

            // Scales the input into a buffers.width by buffers.height region of the scratch
            // texture.
            processor.boxProgram.use();
            processor.boxProgram.drawScaled(inputTexture, inputWidth, inputHeight, buffers.y, buffers.width, buffers.height);
            processor.boxProgram.unuse();

            // This pass and the two after it share storage buffer buffers.x, so each reads what
            // the one before it left there, and their order must stay as written.
            processor.copyProgram.use();
            var histogramPass = processor.copyProgram;
            GLES20.glUniform1i(histogramPass.widthLocation, buffers.width);
            GLES20.glUniform1i(histogramPass.heightLocation, buffers.height);
            GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, buffers.x);
            GLES31.glBindImageTexture(1, buffers.y, 0, false, 0, 35000, GLES30.GL_RGBA16F);
            // Work groups are 16 by 8, and the counts round up: 512x384 needs (512 + 15) / 16 = 32
            // by (384 + 7) / 8 = 48 groups, and a 20-pixel width still gets 2 groups.
            histogramPass.dispatch((buffers.width + 16 - 1) / 16, (buffers.height + 8 - 1) / 8);
            processor.copyProgram.unuse();

            processor.blendProgram.use();
            var meanPass = processor.blendProgram;
            // The pixel count is passed as totalPixelNum, e.g. 512 * 384 = 196608, and a single
            // work group runs over the shared buffer.
            GLES20.glUniform1i(meanPass.totalPixelNumLocation, buffers.width * buffers.height);
            GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, buffers.x);
            meanPass.dispatch(1, 1);
            processor.blendProgram.unuse();

            processor.maskProgram.use();
            LutShader lutPass = processor.maskProgram;
            // LutShader reads the mean from buffer 0 and writes buffers.layer entries into the
            // curve image at unit 1.
            GLES20.glUniform1i(lutPass.lutSizeLocation, buffers.layer);
            GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, buffers.x);
            GLES31.glBindImageTexture(1, buffers.depth, 0, false, 0, 35001, GLES30.GL_RGBA16F);
            // One 16-wide group covers 16 entries, rounded up: a layer of 256 needs 16 groups, and
            // 257 would need 17.
            lutPass.dispatch((buffers.layer + 16 - 1) / 16, 1);
            processor.maskProgram.unuse();

            // The curve image is handed to the draw as the curve sampler, with curveSize fixed at
            // 256.
            int curveTexture = state.fallbackProcessor.exposureBuffer.depth;
            values.put("curve", curveTexture);
            s2t.put("curve", TextureTypes.DEFAULT_INPUT);
            values.put("curveSize", 256f);
            s2t.put("curveSize", TextureTypes.FLOAT_INPUT);
        }

        // The draw program is compiled once per cached processor from its shader source and is
        // reused until releaseResources.
        if (state.program == null) {
            ShaderSource source = state.shaderSource;
            state.program = new ScriptableShaderFilter(source.fullSource, source.uniforms);
        }

        int colorID = GlUtils.getFramebufferTexture(state.frameState);
        // Sampling a texture while it is also the render target is a feedback loop with undefined
        // results in GL, so the target's current texture is swapped out below.
        if (colorID == state.colorMode) {
            // The target framebuffer renders into the input texture: attach a new texture of the same size and format
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, state.frameState);
            int[] f1 = new int[1];
            GLES20.glGetFramebufferAttachmentParameteriv(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_FRAMEBUFFER_ATTACHMENT_OBJECT_NAME, f1, 0);
            int[] f2 = new int[2];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, f1[0]);
            GLES31.glGetTexLevelParameteriv(GLES20.GL_TEXTURE_2D, 0, GLES31.GL_TEXTURE_WIDTH, f2, 0);
            GLES31.glGetTexLevelParameteriv(GLES20.GL_TEXTURE_2D, 0, GLES31.GL_TEXTURE_HEIGHT, f2, 1);
            int[] f3 = new int[1];
            GLES31.glGetTexLevelParameteriv(GLES20.GL_TEXTURE_2D, 0, GLES31.GL_TEXTURE_INTERNAL_FORMAT, f3, 0);
            var internalFmt = f3[0];
            int[] f4 = new int[1];
            GLES20.glGenTextures(1, f4, 0);
            int tempTex = f4[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, tempTex);
            GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, internalFmt, f2[0], f2[1]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, tempTex, 0);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, state.frameState);
        // The viewport uses the frame size stored earlier, not the texture's size.
        GLES20.glViewport(0, 0, state.lastLutId, state.lastCurveId);
        state.program.use();
        var mProgram = state.program;
        var uniformTypes = mProgram.effectParams;
        // Iterates the uniforms the program declares. The first one that lacks a value or type in
        // the maps, or whose type disagrees, stops the loop, so any entries after it stay unset.
        // Without the curve stage, only tex, luminTarget and luminPeak are supplied.
        if (!uniformTypes.isEmpty()) {
            bind2glError:
            for (var pair : uniformTypes.entrySet()) {
                var k = pair.getKey();
                var type = pair.getValue();
                var v = values.get(k);
                var type2 = s2t.get(k);
                if (v != null && type2 != null) {
                    if (type != type2) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Type Mismatch!");
                        break bind2glError;
                    }
                    // Dispatches on the TextureTypes declaration position, so reordering that
                    // enum's constants changes which GL call each uniform gets. Ordinals above 9
                    // are ignored.
                    switch (type2.ordinal()) {
                        case 0 -> {
                            GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram.programId, k), (Integer) v);
                            GlUtils.checkGlError("glUniform1i");
                        }
                        case 1 -> mProgram.setUniform1f((Float) v, k);
                        case 2 -> {
                            var i = (Vector2) v;
                            GLES20.glUniform2f(GLES20.glGetUniformLocation(mProgram.programId, k), i.x, i.y);
                            GlUtils.checkGlError("glUniform2f");
                        }
                        case 3 -> {
                            var i = (Vector3) v;
                            GLES20.glUniform3f(GLES20.glGetUniformLocation(mProgram.programId, k), i.x, i.y, i.z);
                            GlUtils.checkGlError("glUniform3f");
                        }
                        case 4 -> {
                            var i = (Color2) v;
                            GLES20.glUniform4f(GLES20.glGetUniformLocation(mProgram.programId, k), i.red, i.green, i.blue, i.alpha);
                            GlUtils.checkGlError("glUniform4f");
                        }
                        case 5 -> {
                            GLES20.glUniformMatrix2fv(GLES20.glGetUniformLocation(mProgram.programId, k), 1, false, (float[]) v, 0);
                            GlUtils.checkGlError("glUniformMatrix2fv");
                        }
                        case 6 -> {
                            GLES20.glUniformMatrix3fv(GLES20.glGetUniformLocation(mProgram.programId, k), 1, false, (float[]) v, 0);
                            GlUtils.checkGlError("glUniformMatrix3fv");
                        }
                        case 7 -> mProgram.setUniformMatrix4(k, (float[]) v);
                        // Case 8 binds a regular 2D texture through setTexture, and case 9 binds
                        // an external OES texture. Both use a texture unit that the program
                        // assigns per uniform name.
                        case 8 -> mProgram.setTexture(k, mProgram.getOrAssignIndex(k), (Integer) v);
                        case 9 -> {
                            ScriptableShaderFilter shaderFilter = mProgram;
                            int j = shaderFilter.getOrAssignIndex(k);
                            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + j);
                            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, (Integer) v);
                            GlUtils.checkGlError("glBindTexture");
                            GLES20.glUniform1i(GLES20.glGetUniformLocation(shaderFilter.programId, k), j);
                            GlUtils.checkGlError("glUniform1i");
                        }
                        default -> {
                        }
                    }
                } else {
                    break bind2glError;
                }
            }
        }
        ((Buffer) state.vertexBuffer).position(0);
        // Both vertex buffers are rewound first because the attribute pointer reads from their
        // current position. Positions are two floats per vertex with the processor's stride, and
        // texture coordinates are two tightly packed floats, 8 bytes per vertex.
        GLES20.glEnableVertexAttribArray(mProgram.positionLocation);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(mProgram.positionLocation, 2, GLES20.GL_FLOAT, false, state.bufferSize, state.vertexBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");

        ((Buffer) state.texCoordBuffer).position(0);
        GLES20.glEnableVertexAttribArray(mProgram.textureCoordLocation);
        GlUtils.checkGlError("glEnableVertexAttribArray");
        GLES20.glVertexAttribPointer(mProgram.textureCoordLocation, 2, GLES20.GL_FLOAT, false, 8, state.texCoordBuffer);
        GlUtils.checkGlError("glVertexAttribPointer");
        // Draws vertexCount vertices as a single triangle strip.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, state.vertexCount);
        GlUtils.checkGlError("glDrawArrays");
        GLES20.glDisableVertexAttribArray(mProgram.positionLocation);
        androidx.fragment.app.h_2.e(mProgram.textureCoordLocation, 3553, 0, 0, 36160, 0);
        // After the draw, the texture that was attached before the swap, which is also the input
        // texture, is deleted; the framebuffer keeps the new one.
        if (colorID == state.colorMode) {
            GlUtils.deleteTexture(colorID);
        }
        GLES20.glFlush();
    }

    /**
     * Fills metadata with five normalized values computed on the GPU from texture. Input is
     * rejected unless blendMode is 6 and qualityLevel is not 3. A null metadata still stores the
     * parameters, but no pass runs. Otherwise the image is scaled down, five compute programs run
     * over storage buffer param.originX, and five ints are read back from it.
     */
    public static void computeMetadata(EffectParams effectParams, int texture, int texWidth, int texHeight, FloatRect metadata) {
        if (effectParams.blendMode != 6 || effectParams.qualityLevel == 3) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("calMetadata: error input colorspace!");
            return;
        }

        RenderPipeline state = threadMetadataState.get();
        if (state == null) {
            state = new RenderPipeline();
            threadMetadataState.set(state);
        }

        var param = state.projectionParams;
        param.maxLuminance = (int) effectParams.peakNits;
        param.referenceLuminance = (int) effectParams.sdrNits;
        // qualityLevel 100 maps to 2, 7 maps to 1, and any other value maps to 0.
        param.paddingLeft = effectParams.qualityLevel == 100 ? 2 : (effectParams.qualityLevel == 7 ? 1 : 0);
        param.paddingTop = 1;

        state.rect = metadata;
        // pendingCount is reset on every call, so paddingRight is set from 0 below.
        state.pendingCount = 0;

        if (state.rect != null) {
            if (!state.ready) {
                // Buffers and programs are created on first use and reused on later calls on this
                // thread.
                state.initBuffers();
            }

            // Same downscale as the curve stage, but the limit comes from state.textureSize: with
            // a limit of 512, a 1000x800 texture becomes 512 by (int)409.6 = 409.
            int maxSize = state.textureSize;
            if (texHeight >= texWidth) {
                if (texHeight > maxSize) {
                    param.width = (int) ((float) maxSize / texHeight * texWidth);
                    param.height = maxSize;
                } else {
                    param.width = texWidth;
                    param.height = texHeight;
                }
            } else {
                if (texWidth > maxSize) {
                    param.width = maxSize;
                    param.height = (int) ((float) maxSize / texWidth * texHeight);
                } else {
                    param.width = texWidth;
                    param.height = texHeight;
                }
            }
            param.width = param.width > 1 ? param.width : 1;
            param.height = param.height > 1 ? param.height : 1;

            int i = state.frameCount;

            // The scratch texture grows per axis the same way as in drawHdrToFramebuffer.
            // param.offsetX is set only when a new texture is made; otherwise it keeps its value
            // from an earlier call.
            if (i == 0 || state.sequence < param.width || state.lastIndex < param.height) {
                if (i > 0) {
                    GlUtils.deleteTexture(state.frameCount);
                }
                state.sequence = state.sequence < param.width ? param.width : state.sequence;
                state.lastIndex = state.lastIndex < param.height ? param.height : state.lastIndex;
                int id = GlUtils.createTexture(state.sequence, state.lastIndex, GLES30.GL_RGBA16F);
                state.frameCount = id;
                param.offsetX = id;
            }

            param.paddingRight = state.pendingCount;

            state.bilinearScaleProgram.use();
            var scaler = state.bilinearScaleProgram;
            scaler.drawScaled(texture, texWidth, texHeight, param.offsetX, param.width, param.height);
            scaler.unuse();

            state.histogramInitProgram.use();
            var textureSet = state.histogramInitProgram;
            int lutSize = param.originY;
            GLES20.glUniform1i(textureSet.histogramSizeLocation, lutSize);
            GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, param.originX);
            // Covers lutSize + 32 entries in 16-wide groups, rounded up: for lutSize 256 that is
            // (256 + 47) / 16 = 18 groups.
            textureSet.dispatch((lutSize + 32 + 16 - 1) / 16, 1);
            state.histogramInitProgram.unuse();

            state.hdrHistogramShader.use();
            state.hdrHistogramShader.dispatch(param);
            state.hdrHistogramShader.unuse();

            state.histogramShader.use();
            var sampler = state.histogramShader;
            GLES20.glUniform1i(sampler.sizeLocation, param.originY);
            GLES30.glBindBufferBase(GLES31.GL_SHADER_STORAGE_BUFFER, 0, param.originX);
            // One 16-wide group covers 16 of the originY entries, e.g. 16 groups for 256.
            sampler.dispatch((param.originY + 16 - 1) / 16, 1);
            state.histogramShader.unuse();

            state.hdrHistogramProgram.use();
            state.hdrHistogramProgram.bindAndDispatch(param);
            state.hdrHistogramProgram.unuse();

            state.hdrToneMapLutShader.use();
            // The tone-map program's uniforms are bound only when paddingRight is at least 1.
            if (state.projectionParams.paddingRight >= 1) {
                state.hdrToneMapLutShader.bindUniforms(state.projectionParams);
                state.hdrToneMapLutShader.unuse();
            }
            GLES20.glBindBuffer(GLES31.GL_SHADER_STORAGE_BUFFER, state.projectionParams.originX);
            // Maps 5 ints (20 bytes) starting 4 bytes into the storage buffer, which skips its
            // first int. They are read in native byte order.
            ByteBuffer buffer = (ByteBuffer) GLES30.glMapBufferRange(GLES31.GL_SHADER_STORAGE_BUFFER, 4, 5 * Integer.SIZE / Byte.SIZE, GLES30.GL_MAP_READ_BIT);
            GlUtils.checkGlError("glMapBufferRange");

            if (buffer != null) {
                buffer.order(ByteOrder.nativeOrder());
                IntBuffer intBuffer = buffer.asIntBuffer();
                // Each value is divided by originY - 1 to fall in 0..1: with originY 256, 255
                // gives 1.0 and 51 gives 0.2. bottom is the fourth value minus the fifth.
                metadata.top = intBuffer.get(0) / (float) (state.projectionParams.originY - 1);
                metadata.left = intBuffer.get(1) / (float) (state.projectionParams.originY - 1);
                metadata.right = intBuffer.get(2) / (float) (state.projectionParams.originY - 1);
                var bottom = intBuffer.get(3) / (float) (state.projectionParams.originY - 1);
                var bottom2 = intBuffer.get(4) / (float) (state.projectionParams.originY - 1);
                metadata.bottom = bottom - bottom2;
            }
            GLES30.glUnmapBuffer(GLES31.GL_SHADER_STORAGE_BUFFER);
            GLES20.glBindBuffer(GLES31.GL_SHADER_STORAGE_BUFFER, 0);
        }
    }

    /**
     * Frees this thread's processors, programs, buffers and textures and clears both thread-local
     * states. Afterwards, rendering on this thread does nothing until initCache runs again, and
     * computeMetadata rebuilds its state from scratch. Needs the GL context that created these
     * objects to be current.
     */
    public static final void releaseResources() {
        HashMap<String, ColorPipelineProcessor> cache = textureCache.get();
        if (cache != null) {
            for (Map.Entry<String, ColorPipelineProcessor> entry : cache.entrySet()) {
                ColorPipelineProcessor state = entry.getValue();
                if (state.fallbackProcessor != null) {
                    state.fallbackProcessor.release();
                    state.fallbackProcessor = null;
                }
                if (state.program != null) {
                    state.program.release();
                    state.program = null;
                }
            }
            textureCache.set(null);
        }

        RenderPipeline state = threadMetadataState.get();
        if (state != null) {
            // Each id is deleted only when it is set, and is then zeroed.
            if (state.projectionParams.originX != 0) {
                if (state.projectionParams.originX != 0) {
                    int[] buffers = new int[1];
                    buffers[0] = state.projectionParams.originX;
                    GLES20.glDeleteBuffers(1, buffers, 0);
                }
                state.projectionParams.originX = 0;
            }
            if (state.projectionParams.offsetY > 0) {
                GlUtils.deleteTexture(state.projectionParams.offsetY);
                state.projectionParams.offsetY = 0;
            }
            if (state.frameCount > 0) {
                GlUtils.deleteTexture(state.frameCount);
                state.frameCount = 0;
            }
            if (state.histogramInitProgram != null) {
                state.histogramInitProgram.release();
                state.histogramInitProgram = null;
            }
            if (state.hdrHistogramShader != null) {
                state.hdrHistogramShader.release();
                state.hdrHistogramShader = null;
            }
            if (state.histogramShader != null) {
                state.histogramShader.release();
                state.histogramShader = null;
            }
            if (state.hdrHistogramProgram != null) {
                state.hdrHistogramProgram.release();
                state.hdrHistogramProgram = null;
            }
            if (state.hdrToneMapLutShader != null) {
                state.hdrToneMapLutShader.release();
                state.hdrToneMapLutShader = null;
            }
            if (state.bilinearScaleProgram != null) {
                state.bilinearScaleProgram.release();
                state.bilinearScaleProgram = null;
            }
            state.ready = false;
            threadMetadataState.set(null);
        }
    }
}
