// Stands in for Google Cast's AdBreakInfo (play-services-cast, not served): the value that
// cast.internal.AdBreakInfoCreator builds from a parcel;
// the stand-in keeps none of it and parcels as an empty object.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.AdBreakInfoCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class AdBreakInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdBreakInfo> CREATOR = new AdBreakInfoCreator();

    public AdBreakInfo(long position, String breakId, long duration, boolean watched, String[] showSsid, boolean positionMs, boolean breakClipIds) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
