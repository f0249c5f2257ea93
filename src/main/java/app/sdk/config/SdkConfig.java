package app.sdk.config;

import app.StringHelper;
import app.sdk.settings.SdkSettings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkConfig {
    
    /**
     * Shared instance; every field here is static, so this object holds no settings of its own.
     */
    public static final SdkConfig instance = new SdkConfig();
    
    // Default node configuration
    public static final NodeConfig defaultNodeConfig = new NodeConfig(false, 200L);
    /**
     * currentSettings starts out as this same object, so until it is replaced the defaults are in
     * effect.
     */
    public static final SdkSettings defaultSettings = new SdkSettings(false, null, null, null, 15);
    
    // SDK configuration URL
    public static final String configUrl = "https://lf-event-manager.oceanengine.com/obj/oceanus-project/android_sdk_conf.json";
    
    /**
     * Starts as defaultSettings and is replaced as a whole object; it never holds null.
     */
    @NotNull
    public static SdkSettings currentSettings = defaultSettings;
    
    /**
     * -1 means no update has been recorded yet; volatile so a write on one thread is seen by
     * readers on others.
     */
    public static volatile long lastUpdateTime = -1L;
    
    /**
     * Node configuration: enable flag and timeout
     */
    public static final class NodeConfig {
        /**
         * Whether the node is enabled
         */
        public final boolean enable;
        
        /**
         * Timeout, 200 when taken from the defaults
         */
        public final long timeout;
        
        /**
         * Mask 3 sets both bits, so this yields enable=false and timeout=200, equal to
         * defaultNodeConfig; the 0L passed in is ignored.
         */
        public NodeConfig() {
            this(false, 0L, 3);
        }
        
        public NodeConfig(boolean enable, long timeout) {
            this.enable = enable;
            this.timeout = timeout;
        }
        
        // Bit 1 of mask selects the default enable flag, bit 2 the default timeout
        public NodeConfig(boolean enable, long timeout, int mask) {
            // Example: (true, 500, 2) gives enable=true, timeout=200; (true, 500, 1) gives
            // enable=false, timeout=500.
            this(
                (mask & 1) != 0 ? false : enable,
                (mask & 2) != 0 ? 200L : timeout
            );
        }
        
        @Override
        public int hashCode() {
            // Folds the long timeout into an int by XOR of its high and low halves, consistent
            // with equals on the same two fields; enable=true, timeout=200 gives 231.
            return ((enable ? 1 : 0) * 31 + (int)(timeout ^ (timeout >>> 32)));
        }
        
        @Override
        @NotNull
        public String toString() {
            return StringHelper.appendAndBuild(new StringBuilder("INodeConfig(enable=").append(enable).append(", timeout="), timeout, ")");
        }
        
        @Override
        public boolean equals(@Nullable Object other) {
            // The same reference returns true at once; null or any other type gives false.
            if (this != other) {
                return other instanceof NodeConfig && 
                       enable == ((NodeConfig)other).enable && 
                       timeout == ((NodeConfig)other).timeout;
            }
            return true;
        }
    }
}
