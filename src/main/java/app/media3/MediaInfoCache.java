/*
 * Process-wide cache of VideoFrameExtractor instances, keyed by the string c.x0 returns for a
 * file, so repeated requests for one video reuse its metadata and collected frame times.
 * getExtractor serializes every lookup on the static LOCK. It replaces an entry when the m_2.t
 * value for its key differs from the stored fileStamp, or when the entry's width is still -1 after
 * a wait.
 */
package app.media3;

import android.text.TextUtils;

import app.util4.MediaUtils;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import java.io.File;
import java.util.HashMap;

public final class MediaInfoCache {

    public static final Object LOCK = new Object();

    /**
     * Guarded by LOCK; entries are replaced or added but never otherwise removed.
     */
    public final HashMap<String, VideoFrameExtractor> extractors = new HashMap<>();



    public static MediaInfoCache getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns null for a blank path, a missing path, a non-file or an empty key. A cached
     * extractor is reused only when its fileStamp matches and its width resolves within 2000 ms.
     * Both that wait and a new extractor's constructor run while LOCK is held.
     */
    public final VideoFrameExtractor getExtractor(String path){

        if (MediaUtils.isBlank(path)) return null;
        synchronized (LOCK) {
            File file = new File(path);
            if (file.exists()) {
                if (file.isFile()) {
                    String flaePath = com.bytedance.apm.common.utility.c.x0(file);
                    if (TextUtils.isEmpty(flaePath)) return null;
                    VideoFrameExtractor videoFrameExtractor = extractors.get(flaePath);
                    long mediaStamp = m_2.t(flaePath);
                    if (videoFrameExtractor != null) {
                        if ((videoFrameExtractor.fileStamp) == mediaStamp) {
                            if (videoFrameExtractor.info.getWidth(2000L) != -1) {
                                return videoFrameExtractor;
                            }
                        }
                        extractors.remove(flaePath);
                    }
                    videoFrameExtractor = new VideoFrameExtractor(flaePath, mediaStamp);
                    extractors.put(flaePath, videoFrameExtractor);
                    return videoFrameExtractor;
                }
                EditorLog.warn(new StringBuilder().append("getExtractor failed, ").append(MediaUtils.maskString(path)).append(" not file").toString());
                return null;
            }
            EditorLog.warn(new StringBuilder().append("getExtractor failed, ").append(MediaUtils.maskString(path)).append(" not exists").toString());
            return null;
        }
    }


    public static final class Holder {
        public static final MediaInfoCache INSTANCE = new MediaInfoCache();
    }
}
