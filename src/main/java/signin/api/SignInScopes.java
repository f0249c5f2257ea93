/*
 * Holds DEFAULT_OPTIONS, one SignInOptions instance created when the class loads and shared by
 * every caller.
 */
package signin.api;

import com.google.android.gms.common.api.Scope;

public final class SignInScopes {
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions();

    static {
        new ClientBuilder();
        new Scope("profile");
        new Scope("email");
    }
}
