/*
 * Carries a Bundle of extras and a label string across a Parcel under ids 2 and 3. The Parcel
 * constructor, reached through CREATOR, reads them back under the same ids.
 */
package com.huawei.hms.videoeditor.ai.daldavia.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class DaldaViaOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DaldaViaOptionsParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DaldaViaOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DaldaViaOptionsParcel[size];
        }
    };
    public final Bundle extras;
    public final String label;

    /**
     * Both fields are final, so the values given here are the only ones an instance holds.
     */
    public DaldaViaOptionsParcel(Bundle extras, String label) {
        this.extras = extras;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeBundle(2, extras);
        writer.writeString(3, label);
        writer.finishObjectHeader(header);
    }

    /**
     * Reads must keep the ids and order used by writeToParcel, and finish is called after the last
     * read.
     */
    public DaldaViaOptionsParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        extras = reader.readBundle(2);
        label = reader.readString(3);
        reader.finish();
    }
}
