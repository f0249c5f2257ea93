/*
 * Receives one result as a long value paired with non-null text.
 */
package app.analytics2;

import androidx.annotation.NonNull;

public interface ValueCallback {
    void onResult(long value, @NonNull String text);
}
