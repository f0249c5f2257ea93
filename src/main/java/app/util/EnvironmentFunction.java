package app.util;

import cn.hutool.core.convert.impl.EnumConverter;

import java.lang.reflect.Method;
import java.util.function.Function;

/**
 * Function for enum method mapping (kind 0) or environment variable access
 */
public final class EnvironmentFunction implements Function {
    public final int kind;

    public EnvironmentFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object key) {
        // Any kind other than 0 reads the process environment; a variable that is not set yields
        // null.
        switch (this.kind) {
            case 0:
                return EnumConverter.a((Method)key);
            default:
                return System.getenv((String)key);
        }
    }
}
