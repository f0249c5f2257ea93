// Stands in for the Volcengine Ark SDK's Retrofit API (obfuscated as ty.a_2; the SDK is not served):
// the streamed chat-completion call.
package ty;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

public interface a_2 {

    /** POSTs the request; the body is the server-sent event stream, read line by line. */
    @Streaming
    @POST("/api/v3/chat/completions")
    Call<ResponseBody> a(@Body Object request, @Header("X-Ark-Model") String model,
            @HeaderMap Map<String, String> headers);
}
