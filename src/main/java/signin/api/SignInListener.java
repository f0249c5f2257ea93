/*
 * Client callback that is told when a connection drops and is handed each sign-in response.
 */
package signin.api;

import signinclient.SignInResponseData;

public interface SignInListener extends com.google.android.gms.common.api.Api.Client {
    void onDisconnected();

    void onResult(SignInResponseData result);
}
