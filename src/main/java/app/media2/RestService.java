package app.media2;

import com.huawei.hms.network.httpclient.Submit;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.POST;

/**
 * One request method per HTTP verb; none declares a path or parameters.
 */
public interface RestService {
    @POST
    Submit postRequest();

    @GET
    Submit getRequest();

    @DELETE
    Submit deleteRequest();
}
