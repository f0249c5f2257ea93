package analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The reporting app's parameters and each service's channels.
 */
public final class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();

    /** Channels by service id. */
    public static final Map<String, ChannelConfig> channelConfigs = new HashMap<>();

    public final Params params = new Params();

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public static final class Params {
        public Context context;
        public String packageName;
        public String appId;
        public String appVersion = "";
    }
}
