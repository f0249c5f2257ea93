/*
 * Holds the shader parts that ColorPipelineProcessor joins (declarations, functions, main()
 * statements), the full source built from them, and the uniforms passed to ScriptableShaderFilter.
 */
package app.media2;

import java.util.HashMap;

public final class ShaderSource {
    // 完整着色器代码
    public String fullSource = new String();
    // 着色器代码声明
    public String declarations;
    // main 函数中的语句
    public String bodyCode;
    // 着色器代码函数
    public String functions;

    // 着色器变量
    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> uniforms = new HashMap<>();
}
