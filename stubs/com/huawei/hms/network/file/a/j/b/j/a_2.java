// Stands in for HMS Network Kit's file-transfer key holder a_2 (the kit can't be had): b gives the
// AES key of the transfer body cipher, made once per process.
package com.huawei.hms.network.file.a.j.b.j;

import java.security.SecureRandom;

public final class a_2 {
    private static byte[] key;

    public static synchronized byte[] b(boolean create) {
        if (key == null && create) {
            key = new byte[16];
            new SecureRandom().nextBytes(key);
        }
        return key;
    }
}
