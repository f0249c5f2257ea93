package app.media2;

import java.util.HashMap;

/**
 * 效果变量存储容器 / Storage container for effect variables.
 * <p>
 * 维护两个以名称为键的映射表：一个存储值，另一个存储脚本化效果对象。
 * Maintains two maps keyed by name: one for plain values,
 * and another for scriptable effect objects.
 */
public final class EffectVariables {
    /**
     * Neither map is synchronized, so concurrent access needs locking from outside.
     */
    public final HashMap<String, Object> values = new HashMap();
    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> effects = new HashMap();
}
