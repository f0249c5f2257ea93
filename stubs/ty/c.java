// Stands in for the Volcengine Ark SDK's service base (obfuscated as ty.c; the SDK is not served):
// holds the API key and builds the OkHttp client that signs each request with it.
package ty;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class c {
    protected final String apiKey;

    public c(String apiKey, Duration timeout) {
        this.apiKey = apiKey;
    }

    /** A client that sends "Authorization: Bearer apiKey" and waits up to timeout for each read. */
    public static OkHttpClient a(String apiKey, Duration timeout) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + apiKey).build()))
                .connectTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
                .build();
    }
}
