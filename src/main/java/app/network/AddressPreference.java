package app.network;

/** Whether addresses are ordered by their recorded round-trip times, and those times. */
public final class AddressPreference {
    public static final class Holder {
        public static final AddressPreference INSTANCE = new AddressPreference();
    }

    public volatile boolean enabled;
    public final PngSequenceDecoder decoder = new PngSequenceDecoder();
}
