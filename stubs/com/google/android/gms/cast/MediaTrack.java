// Stands in for Google Cast's MediaTrack (play-services-cast, not served): the value that
// cast.internal.MediaTrackCreator builds from a parcel;
// the stand-in keeps none of it and parcels as an empty object.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.MediaTrackCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;
import org.json.JSONObject;

public class MediaTrack extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaTrack> CREATOR = new MediaTrackCreator();

    public MediaTrack(long trackId, int trackType, String contentId, String contentType, String trackName, String language, int subtype, List showSsid, JSONObject customDataJson) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
