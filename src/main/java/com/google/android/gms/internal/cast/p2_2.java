package com.google.android.gms.internal.cast;

/** The editor's string builder helper: a builder started with the text. */
public final class p2_2 {
    public static StringBuilder A(String text) {
        return new StringBuilder(text);
    }
}
