package params;

/**
 * The parameters of one material service call.
 */
public final class RequestParams extends requestutil.RequestParams {
    public void add(String key, String value) {
        put(key, value);
    }

    public RequestParams() {
    }

    public RequestParams(java.util.Map<String, ?> values) {
        this.values.putAll(values);
    }

    /** The parameters as a JSON object. */
    @Override
    public String toString() {
        return toJson();
    }
}
