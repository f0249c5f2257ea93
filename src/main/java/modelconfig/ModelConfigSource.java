package modelconfig;

/** The source of the remote device lists; made once, it loads nothing. */
public final class ModelConfigSource {
    private static final ModelConfigSource INSTANCE = new ModelConfigSource();

    public static ModelConfigSource getInstance() {
        return INSTANCE;
    }
}
