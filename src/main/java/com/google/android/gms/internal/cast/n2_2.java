package com.google.android.gms.internal.cast;

import android.content.Context;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/** TLS settings of the editor's HTTPS connections: the system defaults. */
public final class n2_2 {
    public static final HostnameVerifier b = HttpsURLConnection.getDefaultHostnameVerifier();

    public static SSLSocketFactory G(Context context) {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }
}
