/*
 * Moves image width, height, rotation, start and end frame numbers, three bitmaps and a motion
 * point list across a Parcel under ids 1 to 9. The only constructor decodes from a Parcel, so
 * instances are made by unmarshalling. It then derives pathPoints from the decoded motion points
 * with toFloatArrays. writeToParcel writes the same ids in the same order and recomputes
 * pathPoints the same way.
 */
package com.huawei.hms.videoeditor.ai.imagetimelapse.common;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import java.util.ArrayList;

import safeparcel.DownloadTask;

public class ImageTimeLapseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageTimeLapseParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageTimeLapseParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ImageTimeLapseParcel[i];
        }
    };
    public final int endFrame;
    public final Bitmap endBitmap;
    public final int imageHeight;
    public final int imageWidth;
    public final Bitmap middleBitmap;
    public final ArrayList motionPoints;
    public ArrayList pathPoints;
    public final int rotation;
    public final int startFrame;
    public final Bitmap startBitmap;

    /**
     * Reads ids in the order writeToParcel writes them; a changed id on one side leaves that field
     * unmatched on the other.
     */
    public ImageTimeLapseParcel(Parcel parcel) {
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.imageWidth = parcelReader.readInt(1, 0);
        this.imageHeight = parcelReader.readInt(2, 0);
        this.rotation = parcelReader.readInt(3, 0);
        this.startFrame = parcelReader.readInt(4, 0);
        this.endFrame = parcelReader.readInt(5, 0);
        this.startBitmap = (Bitmap) parcelReader.readParcelable(6, Bitmap.CREATOR);
        this.middleBitmap = (Bitmap) parcelReader.readParcelable(7, Bitmap.CREATOR);
        this.endBitmap = (Bitmap) parcelReader.readParcelable(8, Bitmap.CREATOR);
        this.motionPoints = parcelReader.readTypedList(9, ImageTimeLapseMotionPointBean.CREATOR);
        // Depends on motionPoints already being read at id 9; the result is one {x, y, dx, dy,
        // weight} array per point.
        this.pathPoints = toFloatArrays(this.motionPoints);
        parcelReader.finish();
    }

    // Flattens each motion point into {x, y, dx, dy, weight}
    public final ArrayList toFloatArrays(ArrayList beans) {
        ArrayList floatArrays = new ArrayList();
        // An empty motion list yields an empty pathPoints.
        for (int i = 0; i < beans.size(); i++) {
            floatArrays.add(new float[]{((ImageTimeLapseMotionPointBean) beans.get(i)).x, ((ImageTimeLapseMotionPointBean) beans.get(i)).y, ((ImageTimeLapseMotionPointBean) beans.get(i)).dx, ((ImageTimeLapseMotionPointBean) beans.get(i)).dy, ((ImageTimeLapseMotionPointBean) beans.get(i)).weight});
        }
        return floatArrays;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        final int j = downloadTask.beginObjectHeader();
        downloadTask.writeInt(1, this.imageWidth);
        downloadTask.writeInt(2, this.imageHeight);
        downloadTask.writeInt(3, this.rotation);
        downloadTask.writeInt(4, this.startFrame);
        downloadTask.writeInt(5, this.endFrame);
        // The three bitmaps use ids 6, 7 and 8 and are read back with Bitmap.CREATOR.
        downloadTask.writeParcelable(6, this.startBitmap, i);
        downloadTask.writeParcelable(7, this.middleBitmap, i);
        downloadTask.writeParcelable(8, this.endBitmap, i);
        downloadTask.writeTypedList(9, this.motionPoints);
        // pathPoints is never written itself; it is rebuilt here from motionPoints, as the
        // constructor does.
        this.pathPoints = toFloatArrays(this.motionPoints);
        downloadTask.finishObjectHeader(j);
    }
}
