package services;

import analytics.ChannelConfig;
import analytics.ChannelSwitch;

/**
 * One analytics service: its id and its channels (operation and maintenance events).
 */
public final class ServiceConfig {
    public Object serviceId = "videoeditor";
    public Object config = new ChannelConfig();

    /** Whether events of the type (0 operation, 1 maintenance) have an enabled channel. */
    public boolean acceptsType(int type) {
        ChannelConfig channels = (ChannelConfig) config;
        ChannelSwitch channel = type == 0 ? channels.primaryChannel : channels.secondaryChannel;
        return channel != null && channel.enabled;
    }
}
