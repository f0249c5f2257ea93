/*
 * Options type for the sign-in API, used as the options parameter of ClientBuilder and as the type
 * of SignInScopes.DEFAULT_OPTIONS.
 */
package signin.api;

import androidx.annotation.Nullable;

/**
 * 为SignIn API指定选项。
 */
public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public final boolean equals(@Nullable Object object) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }
}
