// Stands in for Google Cast's MediaStatus (play-services-cast, not served): the value that
// cast.internal.MediaStatusCreator builds from a parcel;
// the stand-in keeps none of it and parcels as an empty object.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.MediaStatusCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public class MediaStatus extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaStatus> CREATOR = new MediaStatusCreator();

    public MediaStatus(MediaInfo mediaInfo, long streamPosition, int itemId, double playbackRate, int stateCode, int playerState, long currentTime, long supportedCommands, double volume, boolean muted, long[] mediaTrackHolder, int idleReason, int currentItemId, String mediaCustomData, int repeatMode, List arrayList, boolean autoPaused, AdBreakStatus adBreakStatus, VideoInfo videoInfo, MediaLiveSeekableRange mediaLiveSeekableRange, MediaQueueData mediaExtendedInfo) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
