/*
 * Rebuilds a MediaQueueData from a SafeParcel Parcel. It reads fields 2 to 11 until the end offset
 * in the object header and passes them to the constructor in field-number order. The nested
 * values, the container metadata and the list of queue items, are rebuilt through their own
 * CREATORs, so each is parsed recursively from the same parcel. Missing fields stay null, 0 or
 * false, and a repeated field keeps its last value.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaQueueDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
        String mediaQueue = null;
        String queueName = null;
        String entity = null;
        ArrayList arrayList = null;
        boolean startTime = false;
        long episodeStrategy = 0;
        int queueType = 0;
        int startIndex = 0;
        int repeatMode = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The case is the field number from the header's low 16 bits; the reader calls use the
            // full header to find each field's length.
            switch ((char) header) {
                case 2:
                    mediaQueue = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    entity = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    queueType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    queueName = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    mediaQueueContainerMetadata = SafeParcelReader.createParcelable(parcel, header, MediaQueueContainerMetadata.CREATOR);
                    break;
                case 7:
                    repeatMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    // Each list element is rebuilt by MediaQueueItem.CREATOR, which reads from the
                    // current position in this same parcel.
                    arrayList = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    break;
                case 9:
                    startIndex = SafeParcelReader.readInt(parcel, header);
                    break;
                case 10:
                    episodeStrategy = SafeParcelReader.readLong(parcel, header);
                    break;
                case 11:
                    startTime = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by encoded length keeps parsing in step when the writer sends
                    // fields this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the cursor overran or fell short of the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new MediaQueueData(mediaQueue, entity, queueType, queueName, mediaQueueContainerMetadata, repeatMode, arrayList, startIndex, episodeStrategy, startTime);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaQueueData[size];
    }
}
