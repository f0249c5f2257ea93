package com.google.android.gms.internal.cast;

/** Marker of the editor's callback holders (own code under this name). */
public interface m8_2 {
}
