// Stands in for the HMS video editor AI SDK's AbstractSafeParcelable (outside code that can't be
// had): the base of the kits' binder parcels.
package com.huawei.hms.videoeditor.ai.base;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
