/*
 * Stateless options object for a Play services API, shared through the single INSTANCE field.
 */
package signin.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

/**
 * 不带自定义值的选项，所有实例彼此相等。
 */
public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    @NonNull
    public static final signin.api.NoOptions INSTANCE = new signin.api.NoOptions();

    public final boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof signin.api.NoOptions)) {
            return false;
        } else {
            // Each Objects.equal(null, null) call is true, so once the type check passes the
            // result is always true.
            return Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null);
        }
    }

    public final int hashCode() {
        // The array contents are fixed, so every instance returns the same hash code, which keeps
        // hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
