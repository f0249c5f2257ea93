package com.google.android.gms.internal.cast;

/** Marker of the editor's utility holders (own code under this name). */
public interface l8_2 {
}
