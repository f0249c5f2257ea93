/*
 * Maps resource ids to files in one directory and removes files older than seven days. The
 * constructor prunes the directory once and records the modification time of each file it keeps,
 * and fileFor checks the age again on every lookup.
 */
package app.media2;

import java.io.File;
import java.util.Map;

public final class LimitedAgeFileCache {
    public final File dir;
    public final layout.LayoutMath context;
    public final Map<File, Long> modTimes;
    public final long maxAgeMillis;

    public LimitedAgeFileCache(File dir, layout.LayoutMath logger) {
        this.dir = dir;
        this.context = logger;
        this.modTimes = collect.MapFactory.newMap();
        // 604800000 ms is 7 × 24 × 3600 × 1000, or seven days.
        this.maxAgeMillis = 604800000L;

        // listFiles gives null when dir is not a readable directory; in that case nothing is
        // pruned or recorded.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                long lastModified = file.lastModified();
                if (System.currentTimeMillis() - lastModified > maxAgeMillis) {
                    // 超过7天，删除
                    if (!file.delete()) {
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.error("LimitedAgeCache," + "get file delete fail");
                    } else {
                        modTimes.remove(file);
                    }
                } else {
                    // 未超过7天，保留
                    modTimes.put(file, lastModified);
                }
            }
        }
    }

    /**
     * The file name is the SHA-256 hex of the id, so equal ids share one file. The returned path
     * may not exist, including right after an expired file is deleted here.
     */
    public final File fileFor(String resource_id) {
        context.getClass();
        String key = ShapeUtils.sha256Hex(resource_id);
        File file = new File(this.dir, key);
        if (file.exists()) {
            Long modTime = modTimes.get(file);
            // Files created after construction have no recorded time, so the time on disk is used
            // instead.
            if (modTime == null) {
                modTime = file.lastModified();
            }
            if (System.currentTimeMillis() - modTime > maxAgeMillis) {
                // 超过7天，删除
                if (!file.delete()) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("LimitedAgeCache," + "get file delete fail");
                }
                modTimes.remove(file);
            }
        }
        return file;
    }
}
