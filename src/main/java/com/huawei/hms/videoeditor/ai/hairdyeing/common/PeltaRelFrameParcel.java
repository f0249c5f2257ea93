/*
 * Carries one image frame across a Parcel: raw bytes, width, height, rotation, format, an optional
 * Bitmap and an ArrayList of points. writeToParcel writes them under ids 2 to 8 between a begin
 * header and a finish header. The Parcel constructor, reached through CREATOR, reads them back
 * under the same ids in the same order.
 */
package com.huawei.hms.videoeditor.ai.hairdyeing.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import java.util.ArrayList;

import safeparcel.DownloadTask;

public class PeltaRelFrameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PeltaRelFrameParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PeltaRelFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new PeltaRelFrameParcel[size];
        }
    };
    public byte[] frameData;
    public int height;
    public Bitmap bitmap;
    public int format;
    public ArrayList<Point> keyPoints;
    public int rotation;
    public int width;

    /**
     * Leaves all fields at their Java defaults so the public fields can be set before writing.
     */
    public PeltaRelFrameParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        // This header value must be handed to finishObjectHeader after the last field is written.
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

    public PeltaRelFrameParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        frameData = reader.readByteArray(2);
        // Width uses id 3 and height uses id 4 in both directions, even though height is declared
        // first.
        width = reader.readInt(3, 0);
        height = reader.readInt(4, 0);
        rotation = reader.readInt(5, 0);
        format = reader.readInt(6, 0);
        bitmap = (Bitmap) reader.readParcelable(7, Bitmap.CREATOR);
        keyPoints = reader.readTypedList(8, Point.CREATOR);
        reader.finish();
    }
}
