/*
 * Static helper that sets the semantic action on a notification action builder.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;

public final class b_2 {

    public static void c(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }
}
