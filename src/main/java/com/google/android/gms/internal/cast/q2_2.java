package com.google.android.gms.internal.cast;

/** The editor's one-slot holder: the colour pipeline keeps its node list in a. */
public final class q2_2 {
    public Object a;
}
