// Stands in for Google Cast's MediaQueueItem (play-services-cast, not served): the value that
// cast.internal.MediaQueueItemCreator builds from a parcel;
// the stand-in keeps none of it and parcels as an empty object.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.MediaQueueItemCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MediaQueueItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new MediaQueueItemCreator();

    public MediaQueueItem(MediaInfo mediaQueueData, int startTime, boolean autoplay, double startOffset, double playbackDuration, double preloadTime, long[] mediaQueue, String showSsid) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
