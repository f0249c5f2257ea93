/*
 * Rebuilds an ApplicationMetadata from a SafeParcel Parcel by reading fields 2 to 9, in any order,
 * until the header's end offset. The values are then passed to the constructor. Field 4 is
 * consumed but dropped, so the constructor receives seven values: fields 2, 3, 5, 6, 7, 8 and 9,
 * in that order. Missing fields arrive as null, and a repeated field keeps its last value.
 */
package cast.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ApplicationMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String applicationId = null;
        ArrayList hmsSelectedImageList = null;
        String mediaQueueId = null;
        String description = null;
        Uri selectedAudioColor = null;
        String selectedAudioTitle = null;
        String senderAppId = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Only the low 16 bits of each header, the field number, pick the case; unrecognized
            // numbers are skipped by their encoded length.
            switch ((char) header) {
                case 2:
                    applicationId = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    mediaQueueId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    // The image list is read past but not kept.
                    SafeParcelReader.createTypedList(parcel, header, WebImage.CREATOR);
                    break;
                case 5:
                    // Field 5 is read as a list of strings and becomes the constructor's third
                    // argument.
                    hmsSelectedImageList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    description = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    // The Uri is nested Parcelable data rebuilt through Uri.CREATOR from the same
                    // parcel.
                    selectedAudioColor = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 8:
                    selectedAudioTitle = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    senderAppId = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the cursor did not land exactly on the end offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ApplicationMetadata(applicationId, mediaQueueId, hmsSelectedImageList, description, selectedAudioColor, selectedAudioTitle, senderAppId);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel build correctly typed ApplicationMetadata arrays of the requested length.
        return new ApplicationMetadata[size];
    }
}
