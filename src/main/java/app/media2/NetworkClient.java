/*
 * Builds one RestClient whose HttpClient takes its connect timeout from netConfig.connectTimeout
 * and its call timeout from netConfig.readTimeout, with retryTimeOnConnectionFailure set to 2. The
 * init log includes SdkInfo.baseInfo.
 */
package app.media2;

import app.sdk.SdkInfo;
import app.util3.CommonUtils;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

public final class NetworkClient {
    public final RestClient restClient;

    public NetworkClient(NetConfig netConfig) {
        EditorLog.info(CommonUtils.newBuilder("init, context = ").append(SdkInfo.baseInfo).toString());
        this.restClient = new RestClient.Builder().httpClient(new HttpClient.Builder().connectTimeout(netConfig.connectTimeout).callTimeout(netConfig.readTimeout).retryTimeOnConnectionFailure(2).build()).build();
    }
}
