package analytics;

/**
 * One channel: whether it reports, and where to.
 */
public class ChannelSwitch {
    public boolean enabled;
    public String endpoint;

    public ChannelSwitch(ContextConfigBuilder.Channel channel) {
        if (channel != null) {
            this.enabled = channel.endpoint != null && !channel.endpoint.isEmpty();
            this.endpoint = channel.endpoint;
        }
    }
}
