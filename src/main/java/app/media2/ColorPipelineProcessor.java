/*
 * Builds a GLSL fragment shader for one color conversion by picking an ordered list of EffectBase
 * nodes from the fields of EffectParams and joining each node's code into one source. The
 * constructor fills the node list, stores it on nodeGraph, then reads it back. It assembles
 * declarations, functions and main() statements into shaderSource. That source and its uniform map
 * create the ScriptableShaderFilter kept in program. Chains that take the SDR-to-HDR path also get
 * a QuadPipeline in fallbackProcessor.
 */
package app.media2;

import app.util3.CommonUtils;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the color pipeline shader from a chain of nodes chosen by the
 * effect parameters.
 */
public final class ColorPipelineProcessor extends TextureQuad {
    /**
     * Carries the node list built by the constructor; the assembly step reads it back from here as
     * a List of EffectBase.
     */
    public final com.google.android.gms.internal.cast.q2_2 nodeGraph;
    /**
     * Created from shaderSource.fullSource and shaderSource.uniforms after the source has been
     * assembled.
     */
    public ScriptableShaderFilter program;  // main program
    /**
     * A copy of the parameters, taken after the node chain has been built.
     */
    public final EffectParams settings;

    public int lastCurveId = -1;
    public int lastLutId = -1;

    public int colorMode = 0;

    public int transferMode = 0;

    public int frameState = 0;
    public int matrixMode = 0;

    // shader source digest
    public final ShaderSource shaderSource;

    // extra pipeline, created for the SDR to HDR conversion
    public QuadPipeline fallbackProcessor;

    public ColorPipelineProcessor(EffectParams param) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info(" new CPProcessor: " + this);

        nodeGraph = new com.google.android.gms.internal.cast.q2_2();
        shaderSource = new ShaderSource();
        fallbackProcessor = null;
        // With a null param no nodes are chosen here. Otherwise every chain starts with the common
        // header and passthrough nodes, then one sampler node: OesTextureFilter when mode is 1,
        // SampleRgbaTextureEffect for any other mode.
        if (param != null) {
            LinkedList<EffectBase> nodes = new LinkedList<>();
            nodes.add(new CommonHeaderShader());
            nodes.add(new PassthroughDataSnippet());
            if (param.mode == 1) {
                nodes.add(new OesTextureFilter());
            } else {
                nodes.add(new SampleRgbaTextureEffect());
            }

            // At most one of the five conditional blocks below adds nodes, because their levelE,
            // levelG and qualityLevel tests exclude each other. Here qualityLevel picks the
            // forward step (7, 6 or 100; other values add none), which comes before the Hable tone
            // map, the BT.2020-to-BT.709 node and the inverse gamma.
            if (param.blendMode == 6 && param.qualityLevel != 3 && param.levelE == 1 && param.levelG == 3) {
                if (param.qualityLevel == 7) {
                    nodes.add(new ColorSpaceNode(1));
                    nodes.add(new RgbLuminRemapping(1000.0F, 10000.0F));
                }

                if (param.qualityLevel == 6) {
                    nodes.add(new PqForwardShader());
                }

                if (param.qualityLevel == 100) {
                    nodes.add(new GammaForwardShader());
                    nodes.add(new RgbLuminRemapping(1000.0F, 10000.0F));
                }

                nodes.add(new HableTonemapProgram());
                if (param.blendMode == 6 && param.levelE == 1) {
                    nodes.add(new ColorSpaceNode(0));
                }

                nodes.add(new GammaInverseFilter());
            }

            if (param.blendMode == 6 && param.qualityLevel != 3 && param.levelG == 100 && param.levelE == 6) {
                if (param.qualityLevel == 7) {
                    nodes.add(new ColorSpaceNode(1));
                }

                if (param.qualityLevel == 6) {
                    nodes.add(new PqForwardShader());
                    nodes.add(new RgbLuminRemapping(10000.0F, 1000.0F));
                    nodes.add(new RgbClampEffect());
                }

                nodes.add(new GammaInverseFilter());
            }

            if (param.qualityLevel == 100 && param.blendMode == 6 && param.levelE == 6 && param.levelG == 6) {
                nodes.add(new GammaForwardShader());
                nodes.add(new RgbLuminRemapping(1000.0F, 10000.0F));
                nodes.add(new PqInverseShader());
            }

            // Same test that later creates fallbackProcessor. Example: mode 0, blendMode 1,
            // qualityLevel 3, levelE 6 and levelG 1 give header, passthrough,
            // SampleRgbaTextureEffect, SdrToHdrNode, Rgb2020ConversionSnippet, GammaInverseFilter
            // and SdrForwardSnippet(1).
            if ((param.levelE == 6 && param.levelG != 3) && param.qualityLevel == 3) {
                nodes.add(new SdrToHdrNode());
                if (param.blendMode == 1) {
                    nodes.add(new Rgb2020ConversionSnippet());
                } else if (param.blendMode == 4) {
                    nodes.add(new Bt601ToBt2020Snippet());
                } else if (param.blendMode == 2) {
                    nodes.add(new Bt601ToBt2020Filter());
                }

                nodes.add(new GammaInverseFilter());
            }

            if (param.qualityLevel == 3 && param.levelG == 3 && param.blendMode != 1 && param.levelE == 1) {
                nodes.add(new SdrForwardSnippet(0));
                if (param.blendMode == 2) {
                    nodes.add(new Bt601ToBt709Effect());
                }

                if (param.blendMode == 4) {
                    nodes.add(new NtscToBt709Filter());
                }

                if (param.blendMode == 6) {
                    nodes.add(new ColorSpaceNode(0));
                }

                nodes.add(new SdrInverseFilter());
            }

            // Appended last on every non-null chain, after whichever conditional block ran.
            nodes.add(new SdrForwardSnippet(1));
            nodeGraph.a = nodes;
            String nodeTypes = new String();

            for(EffectBase node : nodes) {
                nodeTypes = CommonUtils.newBuilder(nodeTypes).append(node.getType()).toString();
            }

            param.copy();
        }

        // Each node type adds its declarations, functions and parameters once;
        // every node adds its statement to main().
        ShaderSource source = shaderSource;
        List<EffectBase> nodeList = (List<EffectBase>) nodeGraph.a;
        // All parts are reset so assembly always appends onto empty strings.
        source.declarations = new String();
        source.functions = new String();
        source.bodyCode = new String();
        source.fullSource = new String();
        // A null list only logs a warning; the parts and fullSource stay the empty strings set
        // above.
        if (nodeList == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("Invalid nodes!");
        } else {
            HashSet<String> seenTypes = new HashSet<>();
            for (EffectBase node : nodeList) {
                // HashSet.add returns false for a type already seen. A repeated node type
                // therefore adds its declarations, functions and uniforms only once, so GLSL never
                // sees the same function defined twice. Its main() statement is still appended
                // each time.
                if (seenTypes.add(node.getType())) {
                    String header = node.getLabel();
                    source.declarations = CommonUtils.joinTo(new StringBuilder(), source.declarations, header);
                    String functions = node.getName();
                    source.functions = CommonUtils.joinTo(new StringBuilder(), source.functions, functions);
                    source.uniforms.putAll(node.getParameters());
                }
                String statement = node.getDescription();
                source.bodyCode = CommonUtils.joinTo(new StringBuilder(), source.bodyCode, statement);
            }
            // Declarations come first, then functions, then main() wrapping the statements in
            // chain order; Locale.US keeps the formatting independent of the device locale.
            source.fullSource = source.declarations + source.functions
                    + String.format(Locale.US, "void main(void) {\n%s}\n", source.bodyCode);
        }

        program = new ScriptableShaderFilter(shaderSource.fullSource, shaderSource.uniforms);
        settings = param.copy();
        // Uses the same SDR-to-HDR test as the node chain, so only those chains get the extra
        // QuadPipeline.
        if (fallbackProcessor == null) {
            boolean sdrToHdr = (param.levelE == 6 && param.levelG != 3) && param.qualityLevel == 3;
            if (sdrToHdr) {
                fallbackProcessor = new QuadPipeline();
            }
        }
    }
}
