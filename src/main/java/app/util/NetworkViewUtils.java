package app.util;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.view.View;

/**
 * Helper class for network and view-related API compatibility
 */
public final class NetworkViewUtils {
    
    /**
     * Request a network with a 5000 ms timeout
     * @param connectivityManager ConnectivityManager
     * @param request NetworkRequest
     * @param callback NetworkCallback
     */
    public static void requestNetworkWithTimeout(ConnectivityManager connectivityManager, 
            NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        // If no network matches within 5000 ms, the callback's onUnavailable runs and the request
        // is released.
        connectivityManager.requestNetwork(request, callback, 5000);
    }
    
    /**
     * Helper method for importantForAutofill
     * @param view View to set importantForAutofill
     */
    public static void setAutofillExcluded(View view) {
        // Excludes this view and every descendant from autofill.
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }
}
