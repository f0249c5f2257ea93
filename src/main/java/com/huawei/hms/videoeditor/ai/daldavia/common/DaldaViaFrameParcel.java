/*
 * Carries one image frame across a Parcel: raw bytes, width, height, rotation, format, an optional
 * Bitmap and a list of points. writeToParcel writes them under ids 2 to 8, placing the writes
 * between a begin header and a finish header. The Parcel constructor, reached through CREATOR,
 * reads the same ids back in the same order, so any change to an id or its position must be made
 * on both sides.
 */
package com.huawei.hms.videoeditor.ai.daldavia.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import java.util.List;

import safeparcel.DownloadTask;

public class DaldaViaFrameParcel extends AbstractSafeParcelable {
    /**
     * Rebuilds each instance through the Parcel constructor; newArray only allocates an empty
     * typed array of the requested size.
     */
    public static final Parcelable.Creator<DaldaViaFrameParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DaldaViaFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new DaldaViaFrameParcel[size];
        }
    };
    public byte[] frameData;
    public int height;
    public int width;
    public int format;
    public int rotation;
    public Bitmap bitmap;
    public List<Point> keyPoints;

    /**
     * Leaves every field at its Java default so a sender can fill the public fields before
     * writing.
     */
    public DaldaViaFrameParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        // The value returned here must be handed to finishObjectHeader after the last field is
        // written.
        int header = writer.beginObjectHeader();
        writer.writeByteArray(2, frameData);
        writer.writeInt(3, width);
        writer.writeInt(4, height);
        writer.writeInt(5, rotation);
        writer.writeInt(6, format);
        writer.writeParcelable(7, bitmap, flags);
        writer.writeTypedList(8, keyPoints);
        writer.finishObjectHeader(header);
    }

    public DaldaViaFrameParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        frameData = reader.readByteArray(2);
        width = reader.readInt(3, 0);
        height = reader.readInt(4, 0);
        rotation = reader.readInt(5, 0);
        format = reader.readInt(6, 0);
        bitmap = (Bitmap) reader.readParcelable(7, Bitmap.CREATOR);
        keyPoints = reader.readTypedList(8, Point.CREATOR);
        reader.finish();
    }
}
