// Stands in for the Huawei Video Editor UI's cover track view's thumbnail listener.
package com.huawei.hms.videoeditor.ui.mediaeditor.cover;

import android.graphics.Bitmap;

import ai.tasks.DetectCallback;

import java.util.ArrayList;

public class CoverTrackView$b implements DetectCallback {

    /** The thumbnails received, in order. */
    public final ArrayList<Bitmap> thumbnails = new ArrayList<>();
    public boolean done;

    @Override
    public void onSuccess() {
        done = true;
    }

    @Override
    public void onError(long requestId, String code) {
    }

    @Override
    public void onResult(Bitmap imageResult) {
        thumbnails.add(imageResult);
    }

    @Override
    public void onNoResult() {
    }
}
