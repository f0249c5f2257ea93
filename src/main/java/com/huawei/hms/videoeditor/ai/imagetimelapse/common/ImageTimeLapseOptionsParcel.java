/*
 * Carries time-lapse settings across a Parcel: an extras Bundle, mode, frame rate, speed, scale,
 * threshold, strength, a Point list, motion points and a model name, under ids 1 to 10. The
 * ten-argument constructor builds it on the sending side; writeToParcel writes each field by id,
 * and the Parcel constructor reads them back in the same order. pathPoints has no id of its own.
 * Both sides rebuild it from motionPoints with toFloatArrays.
 */
package com.huawei.hms.videoeditor.ai.imagetimelapse.common;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.videoeditor.ai.base.AbstractSafeParcelable;
import com.huawei.hms.videoeditor.ai.base.ParcelReader;

import java.util.ArrayList;
import java.util.List;

import safeparcel.DownloadTask;

public class ImageTimeLapseOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageTimeLapseOptionsParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ImageTimeLapseOptionsParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ImageTimeLapseOptionsParcel[i];
        }
    };
    public final Bundle extras;
    public int frameRate;
    public final String modelName;
    public final int mode;
    public ArrayList motionPoints;
    public List<float[]> pathPoints;
    public final List<Point> points;
    public final float scale;
    public final float speed;
    public final float strength;
    public final float threshold;

    /**
     * motionPoints is not assigned here; it must be set before writeToParcel, which reads its size
     * through toFloatArrays.
     */
    public ImageTimeLapseOptionsParcel(Bundle bundle, int mode, int frameRate, float speed, float scale, float threshold, float strength, ArrayList points, ArrayList pathPoints, String modelName) {
        this.frameRate = 60;
        this.extras = bundle;
        this.mode = mode;
        this.frameRate = frameRate;
        this.speed = speed;
        this.scale = scale;
        this.threshold = threshold;
        this.strength = strength;
        this.points = points;
        this.pathPoints = pathPoints;
        this.modelName = modelName;
    }

    // Flattens each motion point into {x, y, dx, dy, weight}
    public final ArrayList toFloatArrays(ArrayList beans) {
        ArrayList floatArrays = new ArrayList();
        // Yields one five-element float[] per bean, in list order. For example, a bean (1, 2, 0.5,
        // -0.5, 1) becomes {1f, 2f, 0.5f, -0.5f, 1f}. An empty list gives an empty list, and a
        // non-bean element fails the cast.
        for (int i = 0; i < beans.size(); i++) {
            floatArrays.add(new float[]{((ImageTimeLapseMotionPointBean) beans.get(i)).x, ((ImageTimeLapseMotionPointBean) beans.get(i)).y, ((ImageTimeLapseMotionPointBean) beans.get(i)).dx, ((ImageTimeLapseMotionPointBean) beans.get(i)).dy, ((ImageTimeLapseMotionPointBean) beans.get(i)).weight});
        }
        return floatArrays;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        DownloadTask downloadTask = new DownloadTask(parcel);
        final int j = downloadTask.beginObjectHeader();
        downloadTask.writeBundle(1, this.extras);
        downloadTask.writeInt(2, this.mode);
        downloadTask.writeInt(3, this.frameRate);
        downloadTask.writeFloat(4, this.speed);
        downloadTask.writeFloat(5, this.scale);
        downloadTask.writeFloat(6, this.threshold);
        downloadTask.writeFloat(7, this.strength);
        downloadTask.writeTypedList(8, this.points);
        // Motion points travel as typed beans under id 9, not as float arrays.
        downloadTask.writeTypedList(9, this.motionPoints);
        // Replaces whatever pathPoints the constructor stored with the flattened motionPoints, so
        // after writing the two lists describe the same points.
        this.pathPoints = toFloatArrays(this.motionPoints);
        downloadTask.writeString(10, this.modelName);
        downloadTask.finishObjectHeader(j);
    }

    public ImageTimeLapseOptionsParcel(Parcel parcel) {
        this.frameRate = 60;
        ParcelReader parcelReader = new ParcelReader(parcel);
        this.extras = parcelReader.readBundle(1);
        this.mode = parcelReader.readInt(2, 0);
        this.frameRate = parcelReader.readInt(3, 60);
        this.speed = parcelReader.readFloat(4);
        this.scale = parcelReader.readFloat(5);
        this.threshold = parcelReader.readFloat(6);
        this.strength = parcelReader.readFloat(7);
        this.points = parcelReader.readTypedList(8, Point.CREATOR);
        this.motionPoints = parcelReader.readTypedList(9, ImageTimeLapseMotionPointBean.CREATOR);
        this.pathPoints = toFloatArrays(this.motionPoints);
        this.modelName = parcelReader.readString(10);
        parcelReader.finish();
    }
}
