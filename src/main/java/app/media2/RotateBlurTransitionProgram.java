/*
 * Builds a two-texture transition shader that turns the frame a full circle about its centre while
 * blurring along circular arcs. It shows inTexture in the first half of the progress and
 * outTexture in the second. The constructor's mode picks one of two fragment shaders. onLinked
 * stores the locations the drawing code sets, and GL reports -1 for any name the linked program
 * does not use.
 */
package app.media2;

import android.opengl.GLES20;

import ai.task.ShaderProgram;

public final class RotateBlurTransitionProgram extends ShaderProgram {
    public int inTextureLocation;
    public int inputHeightLocation;
    public int inputWidthLocation;
    public int outTextureLocation;
    public int positionLocation;
    public int progressLocation;
    public int texCoordLocation;

    /**
     * Mode 0 rotates by +bezier·2π with an easing of 2x² below 0.5; any other mode rotates by
     * -bezier·2π with 4x³. Both curves meet the second branch at 0.5, since 2·0.25 and 4·0.125
     * both equal 1 - 1/2. The vertex shader is shared and only forwards position and texture
     * coordinate.
     */
    public RotateBlurTransitionProgram(int mode) {
        // t is u_progress times 1.01, so a progress of 0.99 gives 0.9999 and is still blurred,
        // while 0.995 gives 1.00495 and shows plain outTexture. Intensity t·2 climbs to 1 at t =
        // 0.5, and (1 - t)·2 falls to 0 at t = 1. rotateBlur averages 15 samples, each turned a
        // further 0.01·intensity radians, so the arc spans at most 0.15 radians. Samples that
        // leave the frame are folded back inside with abs and resolution minus mod.
        super("attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = aPosition;\n    vTextureCoord = aTextureCoord.xy;\n}\n", mode == 0 ? "precision highp float;\nvarying vec2 vTextureCoord;\n#define textureCoordinate vTextureCoord\n\nuniform int inputHeight; \nuniform int inputWidth;\n\nuniform sampler2D inTexture;\nuniform sampler2D outTexture;\n\nuniform float u_progress;\n\n#define PI 3.14159265\n\nfloat easeInOutCubic(float x)\n{\n\treturn x < 0.5 ? 2.0 * x * x : 1.0 - pow( -2.0 * x + 2.0, 3.0 ) / 2.0;\n}\nvec2 rotate(vec2 videoImageCoord,vec2 centerImageCoord,float radianAngle)\n{\n    vec2 rotateCenter = centerImageCoord;\n    float rotateAngle = radianAngle ;\n    float cos=cos(rotateAngle);\n    float sin=sin(rotateAngle);      \n    mat3 rotateMat=mat3(cos,-sin,0.0,\n                        sin,cos,0.0,\n                        0.0,0.0,1.0);\n    vec3 deltaOffset;\n    deltaOffset = rotateMat*vec3(videoImageCoord.x- rotateCenter.x,videoImageCoord.y- rotateCenter.y,1.0);\n    videoImageCoord.x = deltaOffset.x+rotateCenter.x;\n    videoImageCoord.y = deltaOffset.y+rotateCenter.y;\n    return videoImageCoord;\n}\n\nvec3 rotateBlur(sampler2D tex,vec2 center,vec2 resolution,vec2 curCoord,float intensity)\n{\n\tvec2 dxy = curCoord - center;\n\tfloat r = length(dxy);\n\tfloat angle = atan(dxy.y,dxy.x);\n\tint num = 15;\n\n\tvec3 color = vec3(0.0);\n\tfloat step = 0.01;\n\tfor(int i = 0; i < num; i++)\n\t{\n\t   angle += (step * intensity);\n\t   \n\t   float  newX = r*cos(angle) + center.x;  \n\t   float  newY = r*sin(angle) + center.y;  \n\t   newX = abs(newX);\n\t   if(newX > resolution.x)\n\t   \t\tnewX = resolution.x - mod(newX,resolution.x);\n\t   newY = abs(newY);\n\t   if(newY > resolution.y)\n\t   \t\tnewY = resolution.y - mod(newY,resolution.y);\t   \n\n\t   color += texture2D(tex, vec2(newX, newY)/resolution).rgb;\n\t}\n\tcolor /= float(num);\t\n\treturn color;\n}\n\nvoid main()\n{\n\tvec2 resolution = vec2(inputWidth,inputHeight);\n\tvec2 rotateCenter = resolution * 0.5;\n\tvec2 realCoord = textureCoordinate * resolution;\n\n\tfloat t = u_progress * 1.01;\n\t// float bezier = pow((1.0 - t),3.0) * 0.25 + 3.0 * t * pow(1.0 - t,2.0) * 0.1 + \n\t// \t\t\t\t3.0 * t * t * (1.0 - t) * 0.25 + pow(t,3.0);\n\tfloat bezier = easeInOutCubic(t);\n\n\n\tvec3 resultColor = vec3(0.0);\n\trealCoord = rotate(realCoord,rotateCenter,bezier * PI * 2.0);\n\tif(t <= 0.5)\n\t{\n\t\tresultColor = rotateBlur(inTexture,rotateCenter,resolution,realCoord,t * 2.0);\n\t}\n\telse if(t > 0.5 && t <= 1.0)\n\t{\n\t\tresultColor = rotateBlur(outTexture,rotateCenter,resolution,realCoord,(1.0 - t) * 2.0);\n\t}\n\telse\n\t{\n\t\tresultColor = texture2D(outTexture,textureCoordinate).rgb;\n\t}\n\n\tgl_FragColor = vec4(resultColor,1.0);\n}" : "precision highp float;\nvarying vec2 vTextureCoord;\n#define textureCoordinate vTextureCoord\n\nuniform int inputHeight; \nuniform int inputWidth;\n\nuniform sampler2D inTexture;\nuniform sampler2D outTexture;\n\nuniform float u_progress;\n\n#define PI 3.14159265\n\nfloat easeInOutCubic(float x)\n{\n\treturn x < 0.5 ? 4.0 * x * x * x: 1.0 - pow( -2.0 * x + 2.0, 3.0 ) / 2.0;\n}\nvec2 rotate(vec2 videoImageCoord,vec2 centerImageCoord,float radianAngle)\n{\n    vec2 rotateCenter = centerImageCoord;\n    float rotateAngle = radianAngle ;\n    float cos=cos(rotateAngle);\n    float sin=sin(rotateAngle);      \n    mat3 rotateMat=mat3(cos,-sin,0.0,\n                        sin,cos,0.0,\n                        0.0,0.0,1.0);\n    vec3 deltaOffset;\n    deltaOffset = rotateMat*vec3(videoImageCoord.x- rotateCenter.x,videoImageCoord.y- rotateCenter.y,1.0);\n    videoImageCoord.x = deltaOffset.x+rotateCenter.x;\n    videoImageCoord.y = deltaOffset.y+rotateCenter.y;\n    return videoImageCoord;\n}\n\nvec3 rotateBlur(sampler2D tex,vec2 center,vec2 resolution,vec2 curCoord,float intensity)\n{\n\tvec2 dxy = curCoord - center;\n\tfloat r = length(dxy);\n\tfloat angle = atan(dxy.y,dxy.x);\n\tint num = 15;\n\n\tvec3 color = vec3(0.0);\n\tfloat step = 0.01;\n\tfor(int i = 0; i < num; i++)\n\t{\n\t   angle += (step * intensity);\n\t   \n\t   float  newX = r*cos(angle) + center.x;  \n\t   float  newY = r*sin(angle) + center.y;  \n\t   newX = abs(newX);\n\t   if(newX > resolution.x)\n\t   \t\tnewX = resolution.x - mod(newX,resolution.x);\n\t   newY = abs(newY);\n\t   if(newY > resolution.y)\n\t   \t\tnewY = resolution.y - mod(newY,resolution.y);\t   \n\n\t   color += texture2D(tex, vec2(newX, newY)/resolution).rgb;\n\t}\n\tcolor /= float(num);\t\n\treturn color;\n}\n\nvoid main()\n{\n\tvec2 resolution = vec2(inputWidth,inputHeight);\n\tvec2 rotateCenter = resolution * 0.5;\n\tvec2 realCoord = textureCoordinate * resolution;\n\n\tfloat t = u_progress * 1.01;\n\t// float bezier = pow((1.0 - t),3.0) * 0.25 + 3.0 * t * pow(1.0 - t,2.0) * 0.1 + \n\t// \t\t\t\t3.0 * t * t * (1.0 - t) * 0.25 + pow(t,3.0);\n\tfloat bezier = easeInOutCubic(t);\n\n\n\tvec3 resultColor = vec3(0.0);\n\trealCoord = rotate(realCoord,rotateCenter,-bezier * PI * 2.0);\n\tif(t <= 0.5)\n\t{\n\t\tresultColor = rotateBlur(inTexture,rotateCenter,resolution,realCoord,t * 2.0);\n\t}\n\telse if(t > 0.5 && t <= 1.0)\n\t{\n\t\tresultColor = rotateBlur(outTexture,rotateCenter,resolution,realCoord,(1.0 - t) * 2.0);\n\t}\n\telse\n\t{\n\t\tresultColor = texture2D(outTexture,textureCoordinate).rgb;\n\t}\n\n\tgl_FragColor = vec4(resultColor,1.0);\n}");
    }

    /**
     * Looks up the exact names used in the shader sources above, so a rename there needs the
     * matching string here. inputWidth and inputHeight are declared int, so they must be set with
     * integer uniform calls.
     */
    @Override
    public final void onLinked() {
        this.inTextureLocation = GLES20.glGetUniformLocation(this.programId, "inTexture");
        this.outTextureLocation = GLES20.glGetUniformLocation(this.programId, "outTexture");
        this.positionLocation = GLES20.glGetAttribLocation(this.programId, "aPosition");
        this.texCoordLocation = GLES20.glGetAttribLocation(this.programId, "aTextureCoord");
        this.progressLocation = GLES20.glGetUniformLocation(this.programId, "u_progress");
        this.inputHeightLocation = GLES20.glGetUniformLocation(this.programId, "inputHeight");
        this.inputWidthLocation = GLES20.glGetUniformLocation(this.programId, "inputWidth");
    }
}
