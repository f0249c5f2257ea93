/*
 * Acts as the builder that the Play services Api machinery uses to create SignInApiClient
 * instances, typed to take SignInOptions as the API's options; SignInScopes constructs one when it
 * loads.
 */
package signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import signinclient.SignInApiClient;

public final class ClientBuilder extends Api.AbstractClientBuilder<SignInApiClient, SignInOptions> {
    @Override
    public final SignInApiClient buildClient(Context context, Looper looper, ClientSettings config, SignInOptions apiOptions, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        SignInOptions options = apiOptions;
        throw null;
    }
}
