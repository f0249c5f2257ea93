/*
 * Rebuilds a MediaTrack from a SafeParcel Parcel by reading fields 2 to 10 until the object's end
 * offset. The custom-data string from field 10 is then turned into a JSONObject before the track
 * is constructed. The constructor receives the fields in number order, with the parsed JSON in
 * place of the raw string.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaTrackCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        String contentId = null;
        int trackType = 0;
        String contentType = null;
        long trackId = 0;
        String trackName = null;
        String language = null;
        ArrayList showSsid = null;
        int subtype = 0;
        String customData = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // The field number is the header's low 16 bits; unknown numbers go to the default
            // branch and are skipped by length.
            switch ((char) header) {
                case 2:
                    trackId = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    trackType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    contentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    contentType = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    trackName = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    language = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    subtype = SafeParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    showSsid = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 10:
                    customData = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the read ended exactly at the end offset before any JSON work is done.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        JSONObject customDataJson = null;
        // A missing string and an unparseable one both give a null JSONObject. For example, "{}"
        // yields an empty object, while "abc" hits the empty catch and leaves it null.
        if (customData != null) {
            try {
                customDataJson = new JSONObject(customData);
            } catch (JSONException unused) {
            }
        }
        // Field 9's string list is passed on as read and is null when the field is absent.
        return new MediaTrack(trackId, trackType, contentId, contentType, trackName, language, subtype, showSsid, customDataJson);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaTrack[size];
    }
}
