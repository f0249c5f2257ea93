package com.google.android.gms.internal.cast;

/** Marker of the editor's utility holders. */
public interface l8_2 {
}
