// Stands in for Google Cast's MediaQueueData (play-services-cast, not served): the value that
// cast.internal.MediaQueueDataCreator builds from a parcel;
// the stand-in keeps none of it and parcels as an empty object.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.MediaQueueDataCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public class MediaQueueData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaQueueData> CREATOR = new MediaQueueDataCreator();

    public MediaQueueData(String mediaQueue, String entity, int queueType, String queueName, MediaQueueContainerMetadata mediaQueueContainerMetadata, int repeatMode, List arrayList, int startIndex, long episodeStrategy, boolean startTime) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
