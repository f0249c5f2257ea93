// Stands in for ByteDance's Pangle plugin BroadcastReceiverProxy: no plugin is loaded here, so it
// is only the receiver type the app's helpers register.
package com.bytedance.pangle.receiver;

import android.content.BroadcastReceiver;

public abstract class BroadcastReceiverProxy extends BroadcastReceiver {
}
