// Stand-in for the Huawei video editor UI's picked-media bean (outside code that can't be had):
// the members the app reads, under the names it reads them by.
package com.huawei.hms.videoeditor.ui.common.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaData implements Parcelable {
    /** Display name. */
    public String c;
    /** File path. */
    public String d;
    /** Content uri (not part of the JSON form). */
    public transient Uri e;
    /** Duration in ms. */
    public long j;

    public MediaData() {
    }

    protected MediaData(Parcel in) {
        c = in.readString();
        d = in.readString();
        e = in.readParcelable(Uri.class.getClassLoader());
        j = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c);
        dest.writeString(d);
        dest.writeParcelable(e, flags);
        dest.writeLong(j);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaData> CREATOR = new Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };
    /** How many slots of a template the media fills. */
    public int i;
    /** Whether the media is a video (it has a duration). */
    public boolean p() {
        return j > 0;
    }

    /** Crop fractions: left (n), bottom (o), right (p), top (q), measured from the bottom-left. */
    public float n;
    public float o;
    public float p;
    public float q;
    /** Width (k) and height (l) in pixels; down-sampling state (v): -2 not decided yet, 0 to down-sample, 1 ready, 2 a down-sampled copy exists. */
    public int k;
    public int l;
    public int v = -2;
}
