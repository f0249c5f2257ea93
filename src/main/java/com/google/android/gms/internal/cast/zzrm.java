package com.google.android.gms.internal.cast;

/** A read-only run of bytes: its size and the byte at an index. */
public abstract class zzrm {
    public abstract int zzd();

    public abstract byte zza(int index);
}
