package clips;

import android.content.Context;

/**
 * Shows a picked file's messages in its context.
 */
public class MessageCallback {
    public final Context context;

    public MessageCallback(Context context) {
        this.context = context;
    }
}
