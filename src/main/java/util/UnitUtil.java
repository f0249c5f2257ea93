package util;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent and scaled sizes to pixels of a context's display. */
public final class UnitUtil {

    private UnitUtil() {
    }

    public static int dpToPx(Context context, int dp) {
        return DimensionUtils.dp(context, dp);
    }

    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
