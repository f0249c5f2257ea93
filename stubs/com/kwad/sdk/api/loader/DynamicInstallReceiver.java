// Stands in for the Kuaishou ad SDK's DynamicInstallReceiver (its plugin-install receiver): no ad
// SDK is loaded here, so it is only the receiver type the app's helpers register.
package com.kwad.sdk.api.loader;

import android.content.BroadcastReceiver;

public abstract class DynamicInstallReceiver extends BroadcastReceiver {
}
