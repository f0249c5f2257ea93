// Stands in for Google Cast's ApplicationMetadata (play-services-cast, not served): the value that
// cast.internal.ApplicationMetadataCreator builds from a parcel;
// the stand-in keeps none of it and parcels as an empty object.
package com.google.android.gms.cast;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import cast.internal.ApplicationMetadataCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.List;

public class ApplicationMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new ApplicationMetadataCreator();

    public ApplicationMetadata(String applicationId, String mediaQueueId, List hmsSelectedImageList, String description, Uri selectedAudioColor, String selectedAudioTitle, String senderAppId) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
