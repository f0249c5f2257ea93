// Stands in for the Cast SDK's parcel helper under this name (play-services-cast is not on the
// class path): a_6 is the marker its parcels start from.
package com.google.android.gms.internal.cast;

public final class h0_2 {
    public static int a_6;
}
