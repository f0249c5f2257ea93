/*
 * Receives a list of results, or a cancellation instead.
 */
package permission.callback;

import java.util.ArrayList;

public interface ListCallback<T> {
    void onSuccess(ArrayList<T> result);
    void onCancel();
}
