// Stands in for media3-common's Bundleable interface (androidx.media3:media3-common; the served
// 1.4.1 no longer holds it): an object that can write itself into a Bundle.
package androidx.media3.common;

import android.os.Bundle;

public interface Bundleable {
    Bundle toBundle();

    /** Makes an object back from its Bundle. */
    interface Creator<T> {
        T fromBundle_2(Bundle bundle);
    }
}
