/*
 * Carries one image-editing frame across a Parcel: raw frame bytes, size, rotation, format, a
 * float scale, a source Bitmap and a result Bitmap, mask bytes and an int flags field.
 * writeToParcel writes them under ids 2 to 11 between a begin header and a finish header. The
 * Parcel constructor, reached through CREATOR, reads the same ids back in the same order.
 */
package com.huawei.hms.videoeditor.ai.imageedit.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import safeparcel.DownloadTask;

public class ImageEditFrameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageEditFrameParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageEditFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ImageEditFrameParcel[size];
        }
    };
    public byte[] frameData;
    /**
     * This field is separate from the flags parameter of writeToParcel, which shadows it inside
     * that method.
     */
    public int flags;
    public int height;
    public byte[] maskData;
    public float scale;
    public Bitmap resultBitmap;
    public Bitmap sourceBitmap;
    public int format;
    public int rotation;
    public int width;

    /**
     * Leaves every field at its Java default so the public fields can be set before writing.
     */
    public ImageEditFrameParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        DownloadTask writer = new DownloadTask(parcel);
        int header = writer.beginObjectHeader();
        writer.writeByteArray(2, frameData);
        writer.writeInt(3, width);
        writer.writeInt(4, height);
        writer.writeInt(5, rotation);
        writer.writeInt(6, format);
        writer.writeFloat(7, scale);
        writer.writeParcelable(8, sourceBitmap, flags);
        writer.writeParcelable(9, resultBitmap, flags);
        writer.writeByteArray(10, maskData);
        // this.flags selects the field; the bare flags used above is the Parcel write-flags
        // parameter, which is passed to both Bitmap writes.
        writer.writeInt(11, this.flags);
        writer.finishObjectHeader(header);
    }

    public ImageEditFrameParcel(Parcel parcel) {
        ParcelReader reader = new ParcelReader(parcel);
        frameData = reader.readByteArray(2);
        width = reader.readInt(3, 0);
        height = reader.readInt(4, 0);
        rotation = reader.readInt(5, 0);
        format = reader.readInt(6, 0);
        scale = reader.readFloat(7);
        sourceBitmap = (Bitmap) reader.readParcelable(8, Bitmap.CREATOR);
        resultBitmap = (Bitmap) reader.readParcelable(9, Bitmap.CREATOR);
        maskData = reader.readByteArray(10);
        flags = reader.readInt(11, 0);
        reader.finish();
    }
}
