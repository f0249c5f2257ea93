// Stands in for the Pangle ad SDK's value bundle builder (obfuscated yo_2; the ad SDK is not
// served): b() starts a bundle, b(int) puts a key, b(Class) the value's class, iz() gives the
// values as a SparseArray.
package com.bytedance.sdk.openadsdk.yk;

import android.util.SparseArray;

public final class yo_2 {
    private final SparseArray<Object> values = new SparseArray<>();
    private int key;

    public static yo_2 b() {
        return new yo_2();
    }

    public yo_2 b(int key) {
        this.key = key;
        return this;
    }

    public yo_2 b(Class cls) {
        values.put(key, cls);
        return this;
    }

    public SparseArray iz() {
        return values;
    }
}
