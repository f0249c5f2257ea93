// Stands in for the ad SDK's name decoder that sits under this name (outside code, not served):
// it decodes nothing and answers an empty name.
package com.bumptech.glide.manager;

public final class f {
    public static String g(String encoded, String key) {
        return "";
    }
}
