package params;

/**
 * The parameters of one material service call.
 */
public final class RequestParams extends requestutil.RequestParams {
    public void add(String key, String value) {
        put(key, value);
    }
}
