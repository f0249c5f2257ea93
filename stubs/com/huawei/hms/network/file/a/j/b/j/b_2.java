// Stands in for HMS Network Kit's transfer body cipher b_2 (the kit can't be had): a keeps the
// body encrypted once at start-up; a_2 is its failure.
package com.huawei.hms.network.file.a.j.b.j;

import java.io.IOException;

public final class b_2 {
    public static volatile byte[] sample;

    public static void a(byte[] encrypted) {
        sample = encrypted;
    }

    public static final class a_2 extends IOException {
        public a_2(String message) {
            super(message);
        }
    }
}
