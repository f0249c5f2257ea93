/*
 * Static helpers that each make one setter call: one passes a Context to an AudioRecord builder,
 * the other passes an extras Bundle to a ContentInfo builder.
 */
package androidx.camera.video.internal.compat;

import android.content.Context;
import android.media.AudioRecord;
import android.os.Bundle;
import android.view.ContentInfo;

public final class c {
    public static void c(AudioRecord.Builder builder, Context context) {
        builder.setContext(context);
    }

    public static void d(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
