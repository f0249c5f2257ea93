/*
 * Holds one shared set of app parameters and each service's report channels, looked up by a string
 * key. The map is concurrent, so services can be added and read from different threads.
 */
package analytics;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The analytics SDK's app parameters and the channel settings of each service. */
public final class GlobalConfig {
    private static final GlobalConfig INSTANCE = new GlobalConfig();
    public static final Map<String, ChannelConfig> channelConfigs = new ConcurrentHashMap<>();
    public final Params params = new Params();

    public static GlobalConfig getInstance() {
        return INSTANCE;
    }

    public static final class Params {
        public Context context;
        public String packageName;
        public String appId;
        /**
         * appVersion starts as an empty string, not null.
         */
        public String appVersion = "";
    }
}
