// Stands in for Google Cast's MediaQueueContainerMetadata (play-services-cast, not served): a parcelled value inside
// the ones the Cast parcel creators (cast/internal) read; its fields are read past.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MediaQueueContainerMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaQueueContainerMetadata> CREATOR = new Parcelable.Creator<MediaQueueContainerMetadata>() {
        @Override
        public MediaQueueContainerMetadata createFromParcel(Parcel in) {
            in.setDataPosition(SafeParcelReader.validateObjectHeader(in));
            return new MediaQueueContainerMetadata();
        }

        @Override
        public MediaQueueContainerMetadata[] newArray(int size) {
            return new MediaQueueContainerMetadata[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
