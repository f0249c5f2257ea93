package com.google.android.gms.internal.cast;

/** Marker of the editor's callback holders. */
public interface m8_2 {
}
