// Stands in for HMS Network Kit's file manager (obfuscated f.c; the kit can't be had): b is the
// callback that hears how each transfer request ended.
package com.huawei.hms.network.file.core.f;

import com.huawei.hms.network.file.api.a_2;

import result.Results;

public class c {
    public Callback b;

    public interface Callback {
        void b(a_2 request, Results result, Object extra);
    }
}
