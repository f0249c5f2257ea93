package signin.api;

import com.google.android.gms.common.api.Scope;

public final class SignInScopes {
    public static final DefaultSignInOptions DEFAULT_OPTIONS = new DefaultSignInOptions();

    static {
        // Nothing created in this block is kept; it runs once, after DEFAULT_OPTIONS is set.
        new ClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
