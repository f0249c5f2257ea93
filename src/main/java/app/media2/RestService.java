/*
 * Declares calls for the HMS REST client, which builds each request from the annotations. The url
 * argument is used as the full address, the map as headers and the body as the payload; each call
 * returns a Submit.
 */
package app.media2;

import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

import java.util.Map;

/**
 * One request method per HTTP verb, each with the address, headers and body of the call.
 */
public interface RestService {
    @POST
    Submit postRequest(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * GET and DELETE also take a body parameter, matching the shape of postRequest.
     */
    @GET
    Submit getRequest(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    @DELETE
    Submit deleteRequest(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
}
