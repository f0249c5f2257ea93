/*
 * Rebuilds an AdBreakInfo from a SafeParcel-formatted Parcel. The object header gives the end
 * offset, and each field header selects which value to read. Values go to the constructor in
 * field-number order, 2 through 8. Absent fields keep their defaults of 0, false or null, and a
 * field seen twice keeps its last value.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdBreakInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel inParcel) {
        Parcel parcel = inParcel;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        boolean positionMs = false;
        boolean breakClipIds = false;
        long position = 0;
        String breakId = null;
        long duration = 0;
        boolean watched = false;
        String[] showSsid = null;
        // Reads field by field until the end offset from the header. Unknown field numbers are
        // skipped by their encoded length, so extra fields do not break parsing.
        while (parcel.dataPosition() < validateObjectHeader) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, the field number; the
            // reader calls use the whole header to find each field's length.
            switch ((char) header) {
                case 2:
                    position = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    breakId = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    duration = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    watched = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6: {
                    // A zero-length field stands for a null array.
                    int size = SafeParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        showSsid = null;
                        break;
                    }
                    showSsid = parcel.createStringArray();
                    // Jumps to the field's recorded end instead of relying on how far
                    // createStringArray read, so the next header is read from the right place.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 7:
                    positionMs = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    breakClipIds = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AdBreakInfo(position, breakId, duration, watched, showSsid, positionMs, breakClipIds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdBreakInfo[size];
    }
}
