// Stand-in for the Huawei video editor SDK's preference store (outside code that can't be had): a named
// SharedPreferences file of the editor's application.
package com.huawei.hms.videoeditor.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

public final class s_2 {
    private final String name;
    public SharedPreferences a;

    private s_2(String name) {
        this.name = name;
    }

    public static s_2 b(String name) {
        s_2 store = new s_2(name);
        if (HVEEditorLibraryApplication.c_3 != null) {
            store.a = HVEEditorLibraryApplication.c_3.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return store;
    }

    private SharedPreferences prefs() {
        if (a == null) {
            a = HVEEditorLibraryApplication.c_3.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return a;
    }

    /** The stored time, -1 when none. */
    public long a(String key) {
        return prefs().getLong(key, -1L);
    }

    public void c(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
