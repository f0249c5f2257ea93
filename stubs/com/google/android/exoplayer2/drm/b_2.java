// Stands in for ExoPlayer 2's DRM session (obfuscated b_2; exoplayer-core is not served): n takes a
// provisioning response, t a key response for a request (a_2 pairs the request a with the response
// b). There is no DRM here, so the session only keeps the last of each.
package com.google.android.exoplayer2.drm;

public class b_2 {
    public Object provisionResponse;
    public Object keyResponse;

    public void n(Object request, Object response) {
        provisionResponse = response;
    }

    public void t(Object request, Object response) {
        keyResponse = response;
    }

    public static final class a_2 {
        public Object a;
        public Object b;
    }
}
