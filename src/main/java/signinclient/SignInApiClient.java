package signinclient;

import com.google.android.gms.common.api.Api;

/**
 * The client of the sign-in service that ClientBuilder builds.
 */
public interface SignInApiClient extends Api.Client {
}
