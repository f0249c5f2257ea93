package safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes a kit parcel: an object header (magic, size) and then each field as its id, its size and
 * its value; null values are left out. Field writes go between beginObjectHeader and
 * finishObjectHeader.
 */
public final class DownloadTask {
    private final Parcel parcel;

    public DownloadTask(Parcel parcel) {
        this.parcel = parcel;
    }

    /** Returns the position to hand to finishObjectHeader. */
    public int beginObjectHeader() {
        parcel.writeInt(0x4F45);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public void finishObjectHeader(int start) {
        patchSize(start);
    }

    public void writeHeader(int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    public void writeInt(int id, int value) {
        writeHeader(id, 4);
        parcel.writeInt(value);
    }

    public void writeFloat(int id, float value) {
        writeHeader(id, 4);
        parcel.writeFloat(value);
    }

    public void writeString(int id, String value) {
        if (value != null) {
            int start = begin(id);
            parcel.writeString(value);
            patchSize(start);
        }
    }

    public void writeByteArray(int id, byte[] value) {
        if (value != null) {
            int start = begin(id);
            parcel.writeByteArray(value);
            patchSize(start);
        }
    }

    public void writeBundle(int id, Bundle value) {
        if (value != null) {
            int start = begin(id);
            parcel.writeBundle(value);
            patchSize(start);
        }
    }

    public void writeParcelable(int id, Parcelable value, int flags) {
        if (value != null) {
            int start = begin(id);
            value.writeToParcel(parcel, flags);
            patchSize(start);
        }
    }

    public <T extends Parcelable> void writeTypedList(int id, List<T> value) {
        if (value != null) {
            int start = begin(id);
            parcel.writeTypedList(value);
            patchSize(start);
        }
    }

    private int begin(int id) {
        writeHeader(id, 0);
        return parcel.dataPosition();
    }

    /** Writes the size of what follows start into the int just before it. */
    private void patchSize(int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
