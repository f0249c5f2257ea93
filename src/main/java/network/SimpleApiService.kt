/*
 * Declares a Retrofit service for a GET with query parameters and a form-encoded POST, each sent
 * to an address given per call with extra headers, answering the raw response.
 */
package network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** Plain GET/POST to a full address, answering the raw response. */
interface SimpleApiService {

    /**
     * An absolute url replaces the base URL set in create, while a relative one resolves against
     * it.
     */
    @GET
    suspend fun get(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun post(
        @Url url: String,
        @FieldMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): Response<ResponseBody>

    companion object {
        // No converter is added, since ResponseBody needs none.
        fun create(): SimpleApiService =
            Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(SimpleApiService::class.java)
    }
}
