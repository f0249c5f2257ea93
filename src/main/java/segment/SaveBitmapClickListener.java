/*
 * Saves y0, when it is set, to the file named by o0 and p0, adds it to the gallery, and then calls
 * onBackPressed whether or not anything was saved.
 */
package segment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import app.media.GalleryUtil;
import app.media.ToastManager;

import logging.AppLog;

import com.huawei.hms.videoeditor.ui.mediaeditor.ai.ObjectSegActivity;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import java.io.File;
import java.io.IOException;

/**
 * 保存位图点击事件监听器
 */
public final class SaveBitmapClickListener implements View.OnClickListener {

    public final ObjectSegActivity activity;

    public SaveBitmapClickListener(ObjectSegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap resultBitmap = activity.y0;
        if (resultBitmap != null) {
            String savePath = null;
            try {
                File file = new File(activity.o0, activity.p0);
                GalleryUtil.saveBitmap(resultBitmap, file);
                // If saveBitmap or getCanonicalPath throws, savePath stays null and the gallery
                // step is skipped.
                savePath = file.getCanonicalPath();
            } catch (IOException e) {
                AppLog.error(e.getMessage());
            }
            if (!TextUtils.isEmpty(savePath)) {
                if (GalleryUtil.addToGallery(activity, savePath)) {
                    // The success toast appears only when addToGallery returns true. A failure
                    // shows no message.
                    ToastManager.getInstance().show(activity, activity.getString(R.string.save_to_gallery_success), 0);
                }
            }
        }
        // Runs on every click, even when y0 is null or saving failed.
        activity.onBackPressed();
    }
}
