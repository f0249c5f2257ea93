/*
 * Builds a two-image zoom-and-blur transition as a GLES 2 shader program. The vertex shader passes
 * positions and texture coordinates straight through. The fragment shader eases progress, zooms
 * the coordinates about the centre, and averages 21 samples along the line from the centre. It
 * draws from the first texture until eased progress passes 0.5 and from the second afterwards. The
 * constructor argument picks one of two zoom directions, and onLinked caches the uniform and
 * attribute locations.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

public final class TransitionBlurShader extends ShaderProgram {
    /**
     * Samplers for the outgoing and incoming images. Output is opaque (alpha 1) and comes from
     * only one of them per fragment; the switch at eased progress 0.5 falls where the blur is
     * strongest.
     */
    public int texture1Loc, texture2Loc;
    /**
     * Attribute locations for aPosition and aTextureCoord; the vertex shader uses only the xy of
     * the coordinate.
     */
    public int positionLoc, texCoordLoc;
    /**
     * inputWidth sets the blur step to 10 / width × 0.5, so width 1000 gives 0.005. The outermost
     * sample (i = 10) moves by 0.005 × 10 × 2 × strength × (uv − 0.5). At strength 0.5 and the
     * right edge, where uv.x − 0.5 = 0.5, that is 0.025, about 25 pixels.
     */
    public int widthLoc, heightLoc;
    /**
     * progress is eased by a quintic in-out curve before use. Below 0.5 it is 16t^5, so 0.25
     * becomes 0.015625. The blur strength is the eased value in the first half and 1 minus it in
     * the second, so it is 0 at both ends and greatest at the midpoint.
     */
    public int progressLoc;
    public int zoomQuicknessLoc;

    /**
     * type 0 scales coordinates about the centre by 1 − e before eased progress e reaches 0.5, and
     * by 2 − e after. The first image therefore zooms in toward 2x, and the second starts zoomed
     * out, sampling 1.5x the frame, then settles at normal size. Any other type uses 1 + e and
     * then e, which reverses the zoom. For e = 0.25, type 0 maps uv 1.0 to 0.875 and the other
     * type maps it to 1.125.
     */
    public TransitionBlurShader(int type) {
        // Blur samples with i from −10 to 10 are summed and divided by 21. Coordinates are made
        // non-negative with abs, and any above 1 are reflected as 2 − x, so zoomed-out sampling
        // near the edges mirrors the image instead of leaving the texture range.
        super("""
                attribute vec4 aPosition;
                attribute vec4 aTextureCoord;
                varying vec2 vTextureCoord;
                void main() {
                    gl_Position = aPosition;
                    vTextureCoord = aTextureCoord.xy;
                }
                """,
                type == 0 ? """
                        precision highp float;
                        varying vec2 vTextureCoord;
                        #define uv0 vTextureCoord
                        
                        uniform int inputHeight;
                        uniform int inputWidth;
                        
                        
                        uniform float progress;
                        
                        uniform sampler2D inputImageTexture, inputImageTexture2;
                        
                        uniform float zoom_quickness;
                        
                        #define EPSILON 0.000001   \s
                        
                        vec2 zoomNear(vec2 uv, float amount){
                            vec2 UV = vec2(0.0);
                            if(amount < 0.5-EPSILON){       //correct critical precision
                                UV = 0.5 + ((uv - 0.5)*(1.0 - amount));
                            }else{
                                UV = 0.5 + ((uv - 0.5)*(2.0 - amount));
                            }
                            return UV;
                        }
                        
                        vec3 blur(sampler2D Tex, vec2 uv, float iTime, float pixelStep){
                           \s
                            vec2 dir = uv - 0.5;//方向
                            // dir = normalize(dir);//单位向量
                            vec3 color = vec3(0.0);
                            const int len = 10;
                            for(int i= -len; i <= len; i++){
                                vec2 blurCoord = uv + pixelStep*float(i)*dir*2.0*iTime;
                                blurCoord = abs(blurCoord);
                                if(blurCoord.x > 1.0){
                                    blurCoord.x = 2.0 - blurCoord.x;
                                }
                                if(blurCoord.y > 1.0){
                                    blurCoord.y = 2.0 - blurCoord.y;
                                }
                                color += texture2D(Tex, blurCoord).rgb;
                            }
                            color /= float(2*len+1);
                            // color = texture2D(Tex, uv).rgb;
                            return color;
                        }
                        float easeInOutQuint(float t)\s
                        {\s
                            return t<0.5 ? 16.0*t*t*t*t*t : 1.0+16.0*(--t)*t*t*t*t;\s
                        }
                        
                        void main() {
                            float pixelStep = 10.0/float(inputWidth)*0.5;
                            float TT = easeInOutQuint(progress);
                        \t// float progress = clamp(TT, 0.0, 1.0);
                        
                            float nQuick = clamp(zoom_quickness, 0.0, 1.0);
                            vec2 uv1 = zoomNear(uv0, TT);
                           \s
                            if(TT <= 0.5){
                                vec3 colorA = blur(inputImageTexture, uv1, TT, pixelStep).rgb;
                                gl_FragColor = vec4(colorA, 1.0);
                            }else{
                                vec3 colorB = blur(inputImageTexture2, uv1, 1.0 - TT, pixelStep).rgb;
                                gl_FragColor = vec4(colorB, 1.0);
                            }
                           \s
                        }""" : """
                        precision highp float;
                        varying vec2 vTextureCoord;
                        #define uv0 vTextureCoord
                        
                        uniform int inputHeight;
                        uniform int inputWidth;
                        
                        
                        uniform float progress;
                        
                        uniform sampler2D inputImageTexture, inputImageTexture2;
                        
                        uniform float zoom_quickness;
                        
                        #define EPSILON 0.000001   \s
                        
                        vec2 zoomNear(vec2 uv, float amount){
                            vec2 UV = vec2(0.0);
                            if(amount < 0.5-EPSILON){       //correct critical precision
                                UV = 0.5 + ((uv - 0.5)*(1.0 + amount));
                            }else{
                                UV = 0.5 + ((uv - 0.5)*(amount));
                            }
                            return UV;
                        }
                        vec3 blur(sampler2D Tex, vec2 uv, float iTime, float pixelStep){
                           \s
                            vec2 dir = uv - 0.5;//方向
                            // dir = normalize(dir);//单位向量
                            vec3 color = vec3(0.0);
                            const int len = 10;
                            for(int i= -len; i <= len; i++){
                                vec2 blurCoord = uv + pixelStep*float(i)*dir*2.0*iTime;
                                blurCoord = abs(blurCoord);
                                if(blurCoord.x > 1.0){
                                    blurCoord.x = 2.0 - blurCoord.x;
                                }
                                if(blurCoord.y > 1.0){
                                    blurCoord.y = 2.0 - blurCoord.y;
                                }
                                color += texture2D(Tex, blurCoord).rgb;
                            }
                            color /= float(2*len+1);
                            // color = texture2D(Tex, uv).rgb;
                            return color;
                        }
                        float easeInOutQuint(float t)\s
                        {\s
                            return t<0.5 ? 16.0*t*t*t*t*t : 1.0+16.0*(--t)*t*t*t*t;\s
                        }
                        
                        void main() {
                            float pixelStep = 10.0/float(inputWidth)*0.5;
                            float TT = easeInOutQuint(progress);
                        \t// float progress = clamp(TT, 0.0, 1.0);
                        
                            float nQuick = clamp(zoom_quickness, 0.0, 1.0);
                            vec2 uv1 = zoomNear(uv0, TT);
                           \s
                            if(TT <= 0.5){
                                vec3 colorA = blur(inputImageTexture, uv1, TT, pixelStep).rgb;
                                gl_FragColor = vec4(colorA, 1.0);
                            }else{
                                vec3 colorB = blur(inputImageTexture2, uv1, 1.0 - TT, pixelStep).rgb;
                                gl_FragColor = vec4(colorB, 1.0);
                            }
                           \s
                        }""");
    }

    @Override
    public final void onLinked() {
        // Locations must be fetched after linking and stay valid for this program; a name that GL
        // reports as inactive yields -1.
        texture1Loc = GLES20.glGetUniformLocation(programId, "inputImageTexture");
        texture2Loc = GLES20.glGetUniformLocation(programId, "inputImageTexture2");
        progressLoc = GLES20.glGetUniformLocation(programId, "progress");

        positionLoc = GLES20.glGetAttribLocation(programId, "aPosition");
        texCoordLoc = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        heightLoc = GLES20.glGetUniformLocation(programId, "inputHeight");
        widthLoc = GLES20.glGetUniformLocation(programId, "inputWidth");
        zoomQuicknessLoc = GLES20.glGetUniformLocation(programId, "zoom_quickness");
    }
}
