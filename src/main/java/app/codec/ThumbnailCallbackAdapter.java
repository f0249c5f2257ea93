/*
 * Turns per-frame and finish notifications from a thumbnail request into calls on a
 * HuaweiVideoEditor.b_2 callback, and releases the owning ThumbnailExtractor once the request
 * reports success.
 */
package app.codec;

import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;

import java.io.IOException;

import app.util3.CommonUtils;
import analytics.events.ErrorEvent;

public final class ThumbnailCallbackAdapter implements ResultListener {
    public final ThumbnailExtractor owner;
    public final HuaweiVideoEditor.b_2 callback;

    public ThumbnailCallbackAdapter(ThumbnailExtractor thumbnailExtractor, HuaweiVideoEditor.b_2 bVar) {
        this.owner = thumbnailExtractor;
        this.callback = bVar;
    }

    @Override
    public final void onError(String str) {
        ThumbnailExtractor extractor = this.owner;
        HuaweiVideoEditor.b_2 cb = this.callback;
        // The name is cut at its first dot, so "1500000.cache" and "1500000" both give "1500000".
        // That prefix selects the cache file and is parsed as the frame time passed to cb.a.
        String str2 = str.split("\\.")[0];
        try {
            Bitmap bitmap = com.huawei.hms.videoeditor.sdk.util.m_2.r(extractor.getCachePath(str2));
            cb.a(Long.parseLong(str2), bitmap);
        } catch (IOException e) {
            extractor.getLogTag();
            CommonUtils.logIoError(e, CommonUtils.newBuilder("IOException :"));
            if (cb != null) {
                ErrorEvent.report("0");
                cb.b(0);
            }
        }
    }


    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess() {
        this.owner.release();
    }

}
