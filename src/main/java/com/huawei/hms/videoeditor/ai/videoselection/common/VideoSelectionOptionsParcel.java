package com.huawei.hms.videoeditor.ai.videoselection.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

/**
 * Define the encapsulation class VideoSelectionOptionsParcel for the options parameter.
 *
 */
public class VideoSelectionOptionsParcel extends AbstractSafeParcelable {

        /**
         * Rebuilds through the Parcel constructor, which reads ids 2 and 3.
         */
        public static final Parcelable.Creator<VideoSelectionOptionsParcel> CREATOR = new Parcelable.Creator<VideoSelectionOptionsParcel>() {
                @Override
                public VideoSelectionOptionsParcel createFromParcel(Parcel in) {
                        return new VideoSelectionOptionsParcel(in);
                }

                @Override
                public VideoSelectionOptionsParcel[] newArray(int size) {
                        return new VideoSelectionOptionsParcel[size];
                }
        };
        public final Bundle options;
        public final String name;

        /**
         * No checks; options and name may be null.
         */
        public VideoSelectionOptionsParcel(Bundle options, String name) {
                this.options = options;
                this.name = name;
        }

        /**
         * Ids 2 and 3 here, not 1 and 2 as in VelriRaOptionsParcel, so the two parcels are
         * not interchangeable.
         */
        public VideoSelectionOptionsParcel(Parcel in) {
                ParcelReader parcelReader = new ParcelReader(in);
                options = parcelReader.readBundle(2);
                name = parcelReader.readString(3);
                parcelReader.finish();
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
                DownloadTask safeParcelWriter = new DownloadTask(dest);
                // Written as options then name under ids 2 and 3, matching the Parcel constructor;
                // every write sits between beginObjectHeader() and finishObjectHeader(beginPos).
                int beginPos = safeParcelWriter.beginObjectHeader();
                safeParcelWriter.writeBundle(2, options);
                safeParcelWriter.writeString(3, name);
                safeParcelWriter.finishObjectHeader(beginPos);
        }
}
