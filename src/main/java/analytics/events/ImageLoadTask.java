/*
 * Inspects an image file on a background Runnable and reports it as an ImageImportEvent. run reads
 * only the image header to get its MIME type and takes the size from h_2.b. It uses the callback
 * key as content id when that key is non-blank, then sends the event. An empty path or a decode
 * exception ends the task without reporting.
 */
package analytics.events;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.analytics.AnalyticsReporter;
import app.util4.MediaUtils;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.h_2;

public final class ImageLoadTask implements Runnable {

    public final String path;
    public final String callbackKey;
    public final String defaultValue;
    public final boolean flag;

    /**
     * The outcome is fixed at construction: every task built this way reports resultCode "0" and
     * result 1.
     */
    public ImageLoadTask(String path, String callbackKey) {
        this.path = path;
        this.callbackKey = callbackKey;
        defaultValue = "0";
        flag = true;
    }

    @Override
    public final void run() {
        String imagePath = path;
        String key = callbackKey;
        String code = defaultValue;
        int resultValue = flag ? 1 : 0;
        if (TextUtils.isEmpty(imagePath)) {
            EditorLog.error("mPath is null");
            return;
        }
        ImageImportEvent imageImportEvent = new ImageImportEvent();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills only the options and allocates no
            // pixels. An undecodable file leaves outMimeType null instead of throwing, so such an
            // event is still sent.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            imageImportEvent.imageFormat = options.outMimeType;
        } catch (Exception e) {
            EditorLog.error("image is not bitmap");
            return;
        }
        if (!MediaUtils.isBlank(key)) {
            imageImportEvent.contentId = key;
        }
        imageImportEvent.resultCode = code;
        imageImportEvent.size = h_2.b(2, imagePath);
        imageImportEvent.result = resultValue;
        AnalyticsReporter.INSTANCE.report(imageImportEvent);
    }
}
