package com.google.android.gms.internal.cast;

/**
 * Marker the editor's helper classes carry (own code under this name).
 */
public interface m8_2 {
}
