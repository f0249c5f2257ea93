/*
 * Holds export-settings state for the UI as LiveData and plain fields, and offers buildVideoValues
 * to turn a finished video file into ContentValues for a MediaStore entry.
 */
package com.huawei.hms.videoeditor.ui.mediaexport.viewmodel;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore.MediaColumns;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.io.File;
import java.io.IOException;

public class SettingViewModel extends AndroidViewModel {
    public final Application application;

    public final MutableLiveData<Bitmap> thumbnail = new MutableLiveData<>();

    public final MutableLiveData<Boolean> saveSuccess = new MutableLiveData<>();

    public String outputName;

    public String outputPath;

    public String outputType;

    public Uri outputUri;

    public HuaweiVideoEditor editor;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * The title is the text before the first dot: clip.final.mp4 gives clip, a name without a dot
     * is used whole, and a name made only of dots splits into no parts, so no title is put.
     * DATE_TAKEN stays in milliseconds while DATE_MODIFIED is divided down to seconds; DATE_TAKEN
     * and DURATION are written only from Q, resolution only from R. getCanonicalPath can throw the
     * declared IOException.
     */
    public static ContentValues buildVideoValues(File videoFile, int width, int height, long duration)
            throws IOException {
        ContentValues values = new ContentValues(10);
        String name = videoFile.getName();
        String[] nameParts = name.split("\\.");
        if (nameParts.length > 0) {
            values.put(MediaColumns.TITLE, nameParts[0]);
        }
        values.put(MediaColumns.DISPLAY_NAME, name);
        values.put(MediaColumns.DATA, videoFile.getCanonicalPath());
        long dateTaken = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaColumns.DATE_TAKEN, dateTaken);
        }
        values.put(MediaColumns.DATE_MODIFIED, dateTaken / 1000);
        values.put(MediaColumns.MIME_TYPE, "video/mp4");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            values.put("resolution", width + "x" + height);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaColumns.DURATION, duration);
        }
        values.put(MediaColumns.SIZE, videoFile.length());
        return values;
    }
}
