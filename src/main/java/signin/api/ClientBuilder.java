package signin.api;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;
import signinclient.SignInApiClient;

public final class ClientBuilder extends com.google.android.gms.common.api.a_2.a_3<SignInApiClient, SignInOptions> {
    /**
     * apiOptions must be a SignInOptions; any other type fails the cast with ClassCastException.
     */
    @Override
    public final com.google.android.gms.common.api.a_2.e a(Context context, Looper looper, ClientConfig config, com.google.android.gms.common.api.a_2.c apiOptions, com.google.android.gms.common.api.c.a_2 callbacks, com.google.android.gms.common.api.c.b_2 listener) {
        SignInOptions options = (SignInOptions) apiOptions;
        throw null;
    }
}
