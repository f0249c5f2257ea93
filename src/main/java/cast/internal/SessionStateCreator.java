/*
 * Rebuilds a SessionState from a SafeParcel Parcel that holds a nested MediaLoadRequestData in
 * field 2 and a custom-data string in field 3. The string is parsed into a JSONObject before the
 * SessionState is constructed.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;


import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        MediaLoadRequestData mediaQueueData = null;
        String showSsid = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            char c = (char) header;
            // Only fields 2 and 3 are read; every other field number is skipped by its encoded
            // length.
            if (c == 2) {
                mediaQueueData = SafeParcelReader.createParcelable(parcel, header, MediaLoadRequestData.CREATOR);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                showSsid = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        JSONObject customDataJson = null;
        // An absent field 3, or a string that is not a JSON object, leaves customDataJson null;
        // the JSONException is swallowed so the session is still built.
        if (showSsid != null) {
            try {
                customDataJson = new JSONObject(showSsid);
            } catch (JSONException unused) {
            }
        }
        return new SessionState(mediaQueueData, customDataJson);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionState[size];
    }
}
