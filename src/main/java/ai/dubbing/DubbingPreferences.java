/*
 * Saves the dubbing enabled flag to a private SharedPreferences file and offers a lazily created
 * shared instance.
 */
package ai.dubbing;

import android.content.Context;
import android.content.SharedPreferences;

public final class DubbingPreferences {
    private static final String AI_DUBBING = "ai_dubbing";

    public static DubbingPreferences instance;

    public static DubbingPreferences getInstance() {
        synchronized (DubbingPreferences.class) {
            if (instance == null) {
                instance = new DubbingPreferences();
            }
        }
        return instance;
    }


    public static void saveEnabled(Context context,Boolean enabled) {
        SharedPreferences settings = context.getSharedPreferences(AI_DUBBING, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(AI_DUBBING, enabled);
        // commit writes synchronously on the calling thread; a null enabled throws when it is
        // unboxed for putBoolean.
        editor.commit();
    }
}
