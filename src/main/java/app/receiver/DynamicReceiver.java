package app.receiver;

import android.content.BroadcastReceiver;

/**
 * A receiver that is registered at run time (on the Application context) rather than in the
 * manifest.
 */
public abstract class DynamicReceiver extends BroadcastReceiver {
}
