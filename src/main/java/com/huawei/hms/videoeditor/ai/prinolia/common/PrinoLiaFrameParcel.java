/*
 * Moves one frame across a Parcel: raw image bytes, width, height, rotation, format, a bitmap and
 * a Point list, under ids 2 to 8. writeToParcel opens a DownloadTask object header, writes each
 * field by id and closes it. The Parcel constructor reads the same ids in the same order through
 * ParcelReader. The no-argument constructor leaves every field at its Java default for the caller
 * to fill.
 */
package com.huawei.hms.videoeditor.ai.prinolia.common;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import java.util.List;

import safeparcel.DownloadTask;

public class PrinoLiaFrameParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PrinoLiaFrameParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new PrinoLiaFrameParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new PrinoLiaFrameParcel[i];
        }
    };
    public byte[] imageData;
    public Bitmap bitmap;
    public int format;
    public int height;
    public List<Point> points;
    public int rotation;
    public int width;

    public PrinoLiaFrameParcel() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        final int j = downloadTask.beginObjectHeader();
        // imageData and bitmap are both written, under ids 2 and 7; a frame may carry its pixels
        // either way.
        downloadTask.writeByteArray(2, this.imageData);
        downloadTask.writeInt(3, this.width);
        downloadTask.writeInt(4, this.height);
        downloadTask.writeInt(5, this.rotation);
        downloadTask.writeInt(6, this.format);
        downloadTask.writeParcelable(7, this.bitmap, i);
        downloadTask.writeTypedList(8, this.points);
        downloadTask.finishObjectHeader(j);
    }

    public PrinoLiaFrameParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.imageData = parcelReader.readByteArray(2);
        this.width = parcelReader.readInt(3, 0);
        this.height = parcelReader.readInt(4, 0);
        this.rotation = parcelReader.readInt(5, 0);
        this.format = parcelReader.readInt(6, 0);
        this.bitmap = (Bitmap) parcelReader.readParcelable(7, Bitmap.CREATOR);
        // Point.CREATOR rebuilds each element written by writeTypedList under id 8.
        this.points = parcelReader.readTypedList(8, Point.CREATOR);
        parcelReader.finish();
    }
}
