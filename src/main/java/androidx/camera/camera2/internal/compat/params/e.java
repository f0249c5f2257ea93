/*
 * Static helper that attaches a Person to a Notification.Builder through addPerson.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.app.Person;

public final class e {

    public static void g(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }
}
