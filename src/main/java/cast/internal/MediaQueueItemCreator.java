/*
 * Rebuilds a MediaQueueItem from a SafeParcel Parcel. Fields 2 to 9 are read in whatever order
 * they appear until the header's end offset, then passed to the constructor in field-number order.
 * The nested MediaInfo is parsed by its own CREATOR from the same parcel.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String showSsid = null;
        int startTime = 0;
        boolean autoplay = false;
        // The three doubles default to 0.0 when their fields are absent. For example, a parcel
        // holding only field 2 yields an item with startOffset, playbackDuration and preloadTime
        // all 0.0 and a null long array.
        double startOffset = 0.0d;
        double playbackDuration = 0.0d;
        double preloadTime = 0.0d;
        long[] mediaQueue = null;
        MediaInfo mediaQueueData = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Switches on the header's low 16 bits, which hold the field number.
            switch ((char) header) {
                case 2:
                    mediaQueueData = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    startTime = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    autoplay = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    startOffset = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    playbackDuration = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 7:
                    preloadTime = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 8:
                    mediaQueue = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 9:
                    showSsid = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown field numbers are passed over by their encoded length.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects a parcel whose fields did not end exactly at the offset from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new MediaQueueItem(mediaQueueData, startTime, autoplay, startOffset, playbackDuration, preloadTime, mediaQueue, showSsid);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueItem[size];
    }
}
