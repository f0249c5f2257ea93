package com.squareup.moshi;

import com.google.android.gms.internal.cast.f7;

/**
 * The editor's request base (own code under this name): an AI model key names its model (m()) and
 * hands out its handlers: j() the update check, k() the query and download, l() the cache path.
 */
public abstract class k_2 {

    public f7 j() {
        return null;
    }

    public f7 k() {
        return null;
    }

    public f7 l() {
        return null;
    }

    public String m() {
        return null;
    }
}
