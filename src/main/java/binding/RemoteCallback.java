/*
 * Marker Binder interface for callbacks passed along with remote requests.
 */
package binding;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {
}
