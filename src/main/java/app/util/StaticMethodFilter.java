package app.util;

import cn.hutool.core.util.ModifierUtil;

import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * Predicate to filter static methods
 */
public final class StaticMethodFilter implements Predicate {
    @Override
    public final boolean test(Object method) {
        // Unchecked cast: any argument that is not a Method throws ClassCastException.
        return ModifierUtil.hasModifier((Method) method, ModifierUtil.ModifierType.STATIC);
    }
}
