// Stands in for the HMS video editor AI SDK's ParcelReader (outside code that can't be had): reads
// the object that safeparcel.DownloadTask writes: a header (magic, size) and then fields, each an
// id, a size and the value; fields are found by id, absent ones give the default.
package com.huawei.hms.videoeditor.ai.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public final class ParcelReader {
    public final Parcel parcel;
    /** Field id to the position of its value. */
    public final HashMap<Integer, Integer> fieldPositions = new HashMap<>();
    private final int end;

    public ParcelReader(Parcel parcel) {
        this.parcel = parcel;
        if (parcel.readInt() != 0x4F45) {
            throw new IllegalArgumentException("not a safe parcel");
        }
        int size = parcel.readInt();
        int start = parcel.dataPosition();
        end = start + size;
        int pos = start;
        while (pos < end) {
            parcel.setDataPosition(pos);
            int id = parcel.readInt();
            int fieldSize = parcel.readInt();
            fieldPositions.put(id, parcel.dataPosition());
            pos = parcel.dataPosition() + fieldSize;
        }
        parcel.setDataPosition(start);
    }

    /** Moves to the value of field id, which the writer declared with the given size. */
    public void seekToField(int id, int size) {
        parcel.setDataPosition(fieldPositions.get(id));
    }

    private boolean seek(int id) {
        Integer pos = fieldPositions.get(id);
        if (pos == null) {
            return false;
        }
        parcel.setDataPosition(pos);
        return true;
    }

    public int readInt(int id, int defaultValue) {
        return seek(id) ? parcel.readInt() : defaultValue;
    }

    public float readFloat(int id) {
        return seek(id) ? parcel.readFloat() : 0f;
    }

    public boolean readBoolean(int id, boolean defaultValue) {
        return seek(id) ? parcel.readInt() != 0 : defaultValue;
    }

    public String readString(int id) {
        return seek(id) ? parcel.readString() : null;
    }

    public byte[] readByteArray(int id) {
        return seek(id) ? parcel.createByteArray() : null;
    }

    public Bundle readBundle(int id) {
        return seek(id) ? parcel.readBundle(getClass().getClassLoader()) : null;
    }

    public Parcelable readParcelable(int id, Parcelable.Creator<?> creator) {
        return seek(id) ? (Parcelable) creator.createFromParcel(parcel) : null;
    }

    public <T> ArrayList<T> readTypedList(int id, Parcelable.Creator<T> creator) {
        return seek(id) ? parcel.createTypedArrayList(creator) : null;
    }

    /** Leaves the parcel after the object. */
    public void finish() {
        parcel.setDataPosition(end);
    }
}
