package ji;

/**
 * The AI kits' client settings: the API key the engine is started with.
 */
public final class AiClientConfig {
    private static final AiClientConfig INSTANCE = new AiClientConfig();

    private volatile String apiKey;

    public static AiClientConfig getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
