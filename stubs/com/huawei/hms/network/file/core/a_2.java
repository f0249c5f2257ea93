// Stands in for HMS Network Kit's file-transfer settings (not served): each option's value is its
// default unless set.
package com.huawei.hms.network.file.core;

import android.util.Pair;

import java.util.concurrent.ConcurrentHashMap;

public final class a_2 {
    private static final ConcurrentHashMap<String, Object> VALUES = new ConcurrentHashMap<>();

    /** The option read when none is named. */
    public static final a_3 a = new a_3<>("core_default", Boolean.FALSE, new Pair<>(0, 0));

    public static boolean a(a_3<Boolean> option) {
        Object value = VALUES.get(option.key);
        return value instanceof Boolean ? (Boolean) value : option.defaultValue;
    }

    public static String c(String key) {
        Object value = VALUES.get(key);
        return value == null ? null : value.toString();
    }

    /** An option: its key, default and allowed range. */
    public static final class a_3<T> {
        public final String key;
        public final T defaultValue;
        public final Pair<Integer, Integer> range;

        public a_3(String key, T defaultValue, Pair<Integer, Integer> range) {
            this.key = key;
            this.defaultValue = defaultValue;
            this.range = range;
        }
    }
}
