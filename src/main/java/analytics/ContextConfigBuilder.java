package analytics;

import android.content.Context;

/**
 * Builds the analytics set-up: the context, the app id and each channel's endpoint and switches.
 */
public final class ContextConfigBuilder {
    public final Context context;
    public final Channel primary = new Channel();
    public final Channel secondary = new Channel();
    public String appId;

    public ContextConfigBuilder(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    /** Channel 0 is the primary, 1 the secondary. */
    public void setEndpoint(int channel, String url) {
        (channel == 0 ? primary : secondary).endpoint = url;
    }

    public static final class Channel {
        public final SwitchConfig switches = new SwitchConfig();
        public String endpoint;
    }
}
