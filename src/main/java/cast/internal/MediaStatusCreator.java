/*
 * Rebuilds a MediaStatus from a SafeParcel Parcel. It loops over field headers until the end
 * offset from the object header and stores each recognized field, 2 to 22, in a local. It then
 * calls the 21-argument constructor with the values in field-number order. Six nested values, the
 * MediaInfo, the queue item list, AdBreakStatus, VideoInfo, MediaLiveSeekableRange and
 * MediaQueueData, are parsed by their own CREATORs from the same parcel.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class MediaStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // The locals start at defaults so a parcel that omits fields still yields a complete
        // object. For example, a parcel with only field 3 gives a status whose stream position is
        // set and whose other values are all 0, 0.0, false or null.
        int itemId = 0;
        int stateCode = 0;
        double playbackRate = 0.0d;
        double volume = 0.0d;
        long streamPosition = 0;
        long currentTime = 0;
        long supportedCommands = 0;
        int playerState = 0;
        boolean muted = false;
        long[] mediaTrackHolder = null;
        int idleReason = 0;
        int currentItemId = 0;
        String mediaCustomData = null;
        int repeatMode = 0;
        ArrayList arrayList = null;
        boolean autoPaused = false;
        MediaInfo mediaInfo = null;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        MediaQueueData mediaExtendedInfo = null;
        // Fields may arrive in any order; if a field number appears twice, the later value
        // replaces the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field number that picks the case.
            switch ((char) header) {
                case 2:
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                case 3:
                    streamPosition = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    itemId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    playbackRate = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    stateCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    playerState = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    currentTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    supportedCommands = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    volume = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 11:
                    muted = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 12:
                    // Field 12 is a long array and stays null when the field is absent.
                    mediaTrackHolder = SafeParcelReader.createLongArray(parcel, header);
                    break;
                case 13:
                    idleReason = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    currentItemId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    mediaCustomData = SafeParcelReader.createString(parcel, header);
                    break;
                case 16:
                    repeatMode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 17:
                    // Each queue item in field 17 is rebuilt by MediaQueueItem.CREATOR from the
                    // current parcel position.
                    arrayList = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    break;
                case 18:
                    autoPaused = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    adBreakStatus = SafeParcelReader.createParcelable(parcel, header, AdBreakStatus.CREATOR);
                    break;
                case 20:
                    videoInfo = SafeParcelReader.createParcelable(parcel, header, VideoInfo.CREATOR);
                    break;
                case 21:
                    mediaLiveSeekableRange = SafeParcelReader.createParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
                    break;
                case 22:
                    mediaExtendedInfo = SafeParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
                    break;
                default:
                    // Unknown field numbers are skipped by their encoded length, so extra fields
                    // do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset, which catches a size that
        // disagrees with the fields read.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // The argument order must match the constructor's parameters. Several neighbouring
        // arguments share a type (int, long, double), so a swap would still compile but would put
        // values in the wrong place.
        return new MediaStatus(mediaInfo, streamPosition, itemId, playbackRate, stateCode, playerState, currentTime, supportedCommands, volume, muted, mediaTrackHolder, idleReason, currentItemId, mediaCustomData, repeatMode, arrayList, autoPaused, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaExtendedInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // Gives Parcel a MediaStatus array of the requested size.
        return new MediaStatus[size];
    }
}
