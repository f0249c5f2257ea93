package signin.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import common.EqualityUtils;

/**
 * 不带自定义值的选项，所有实例彼此相等。
 */
public final class NoOptions implements com.google.android.gms.common.api.a_2.c {
    @NonNull
    public static final NoOptions INSTANCE = new NoOptions();

    /**
     * Any two NoOptions instances are equal, since every compared pair is null.
     */
    public final boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof NoOptions)) {
            return false;
        } else {
            return EqualityUtils.areEqual((Object) null, (Object) null) && EqualityUtils.areEqual((Object) null, (Object) null) && EqualityUtils.areEqual((Object) null, (Object) null) && EqualityUtils.areEqual((Object) null, (Object) null) && EqualityUtils.areEqual((Object) null, (Object) null);
        }
    }

    public final int hashCode() {
        // A fixed array gives every instance the same hash, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
