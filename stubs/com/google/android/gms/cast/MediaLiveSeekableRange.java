// Stands in for Google Cast's MediaLiveSeekableRange (play-services-cast, not served): a parcelled value inside
// the ones the Cast parcel creators (cast/internal) read; its fields are read past.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MediaLiveSeekableRange extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new Parcelable.Creator<MediaLiveSeekableRange>() {
        @Override
        public MediaLiveSeekableRange createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new MediaLiveSeekableRange();
        }

        @Override
        public MediaLiveSeekableRange[] newArray(int size) {
            return new MediaLiveSeekableRange[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
