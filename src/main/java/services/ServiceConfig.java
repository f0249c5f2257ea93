package services;

/** One analytics service: its id, its channel settings and which event types it takes. */
public final class ServiceConfig {
    public Object serviceId = "VideoEditorKit";
    public Object config = new analytics.ChannelConfig();

    /** Types 0 (operation) and 1 (maintenance) are taken. */
    public boolean acceptsType(int type) {
        return type == 0 || type == 1;
    }
}
