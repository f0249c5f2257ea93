// Stands in for a request parcel of ByteDance's download library (not served): the binder sends it
// to the ad download service, stamped with the app's package name (e) and a tag (f).
package com.ss.android.downloadlib.b.b;

import android.os.Parcel;
import android.os.Parcelable;

public class iz_2 implements Parcelable {
    public String e;
    public String f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(e);
        dest.writeString(f);
    }
}
