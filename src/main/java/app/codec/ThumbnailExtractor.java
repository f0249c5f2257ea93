/*
 * Produces video thumbnails backed by a per-source cache directory of files named by timestamp.
 * getCacheFile picks the directory and loadCacheNames lists its timestamps. processCache either
 * replays timestamps from a stored index into outQueue or falls back to processExistingFiles,
 * which queues what is on disk and hands the rest to ThumbnailPool as a ThumbnailTask. Each queued
 * name is followed by a 101 message and the end by a 102, both sent only while handler is set.
 * extractFrames serves one frame at or after a time.
 */
package app.codec;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.k_2;
import com.huawei.hms.videoeditor.sdk.util.m_2;

import analytics.events.ErrorEvent;
import app.util3.CommonUtils;
import storage.StoragePaths;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThumbnailExtractor {
    /**
     * Directory name placed under the external cache dir, built once from the StoragePaths prefix
     * when the class loads.
     */
    public static final String cacheDirPath;
    public final Object lock = new Object();
    /**
     * Timestamp stems of the cache files, without the .cache suffix, re-sorted with k_2 after each
     * load or insert.
     */
    public final Vector<String> cacheNames = new Vector<>();
    /**
     * Names waiting for the handler; each successful offer is followed by a 101 message. release
     * empties the queue.
     */
    public final ConcurrentLinkedQueue outQueue = new ConcurrentLinkedQueue();
    public HandlerThread thread;
    public ThumbnailHandler handler;
    /**
     * Set true by ThumbnailCache when the full extraction starts and set false by
     * sendFinishMessage.
     */
    public boolean busy = false;
    public String cacheKey;
    public File cacheFile;
    /**
     * Set by release; the replay and rebuild loops in processCache stop when it is set.
     */
    public boolean cancelled = false;

    static {
        StoragePaths.init();
        cacheDirPath = StoragePaths.getDirPrefix() + "videoCache";
    }

    /**
     * Leaves cacheNames untouched when the directory is null or cannot be listed. Otherwise it
     * replaces the list with the stems of the .cache entries and sorts them with k_2.
     */
    public static void loadCacheNames(File cacheFile, Vector cacheNames) {
        if (cacheFile == null) {
            return;
        }
        String[] list = cacheFile.list();
        if (list == null) {
            return;
        }
        cacheNames.clear();
        for (String fileName : list) {
            if (fileName.endsWith(".cache")) {
                // Splitting on dots keeps only the text before the first dot, so "1500000.cache"
                // becomes "1500000".
                cacheNames.add(fileName.split("\\.")[0]);
            }
        }
        Collections.sort(cacheNames, new k_2());
    }

    /**
     * Replaces space_time with space_frame times 33 when space_frame is positive; for example, 3
     * becomes 99. Otherwise the existing space_time stays. A missing space_frame fails on
     * unboxing.
     */
    public static void convertFrameToTime(HashMap params) {
        int spaceFrame = (Integer) params.get("space_frame");
        if (spaceFrame > 0) {
            params.put("space_time", spaceFrame * 33L);
        }
    }

    // Serves thumbnails from the cache directory when its index matches, otherwise decodes the source again.
    public static void processCache(ThumbnailExtractor extractor, CacheIndex index, String path, File cacheFile, Vector cacheNames, HashMap params) throws IOException {
        // Without a directory nothing is queued and no finish message is sent, so the handler
        // never sees 102 from this call.
        if (cacheFile == null) {
            extractor.getLogTag();
            EditorLog.error("Create CacheFile Failed !");
            return;
        }
        ConcurrentLinkedQueue queue = extractor.outQueue;
        CacheFileFilter cacheFileFilter = new CacheFileFilter();
        extractor.getClass();
        String[] cacheFiles = cacheFile.list(cacheFileFilter);
        // With no index or no valid cache files, the method falls back to queuing whatever exists
        // on disk and decoding from scratch.
        if (index == null || !cacheFile.exists() || cacheFiles == null || cacheFiles.length == 0) {
            extractor.processExistingFiles(path, params, cacheFiles);
            return;
        }
        loadCacheNames(cacheFile, cacheNames);
        // space_time is multiplied by 1000 before it is compared with record values and cached
        // timestamps.
        long spaceTime = ((Long) params.get("space_time")) * 1000L;
        boolean spaceHouses = false;
        // The index is usable only if the first record with the same interval lists exactly as
        // many times as there are cached names. Later records with that interval are not checked.
        for (int i = 0; i < index.b.size(); i++) {
            CacheIndex.Record entry = index.b.get(i);
            if (entry.a == spaceTime) {
                spaceHouses = cacheNames.size() == entry.b.size();
                break;
            }
        }
        if (!spaceHouses) {
            extractor.processExistingFiles(path, params, cacheFiles);
            return;
        }
        long spaceTime2 = ((Long) params.get("space_time")) * 1000L;
        boolean fingHouses = false;
        // Finds that record again and sets its d to the position of the first listed time at or
        // after start_time times 1000. For example, times 0, 100000, 200000 with start_time 150
        // give d = 2. If no time qualifies, d keeps the loop index j.
        for (int j = 0; j < index.b.size(); j++) {
            CacheIndex.Record startEntry = index.b.get(j);
            if (startEntry.a == spaceTime2) {
                long startTime = ((Long) params.get("start_time")) * 1000L;
                startEntry.d = j;
                for (int k = 0; k < startEntry.b.size(); k++) {
                    if (startEntry.b.get(k) >= startTime) {
                        startEntry.d = k;
                        break;
                    }
                }
                fingHouses = true;
                break;
            }
        }
        if (fingHouses) {
            extractor.getLogTag();
            // Replay walks the first record from its d, queuing the cached name at each position.
            // It counts as complete on reaching the record's end, on a cancel, or on a time at or
            // past end_time times 1000 when end_time is positive.
            int e = index.b.get(0).d;
            boolean compeleteSucess = false;
            CacheIndex.Record firstEntry = index.b.get(0);
            while (true) {
                if (e >= firstEntry.b.size() || extractor.cancelled) {
                    compeleteSucess = true;
                    break;
                }
                // Replay stops without completing if the record's c is false or a listed time has
                // no cached file. Control then falls through to the rebuild or rescan below.
                if (!firstEntry.c) {
                    break;
                }
                long time = firstEntry.b.get(e);
                if (!cacheNames.contains(String.valueOf(time))) {
                    break;
                }
                if ((Long) params.get("end_time") > 0 && time >= ((Long) params.get("end_time")) * 1000L) {
                    compeleteSucess = true;
                    break;
                }
                // Names are queued by position, so position e in the record is paired with the
                // e-th name in cacheNames.
                if (e < cacheNames.size()) {
                    if (queue.offer(cacheNames.get(e))) {
                        extractor.sendProgressMessage();
                    } else {
                        extractor.getLogTag();
                        EditorLog.warn("outQueue Failed");
                    }
                    firstEntry.d = e;
                }
                e++;
            }
            if (compeleteSucess) {
                extractor.sendFinishMessage();
                return;
            }
        }
        // When the requested interval is wider than index.a, a new record is built by thinning the
        // cached names. A time is kept once it reaches nextTime, which then grows by the interval.
        // For example, names 0, 50000, 100000, 150000, 200000 with interval 100000 keep 0, 100000
        // and 200000.
        if (((Long) params.get("space_time")) * 1000L > index.a) {
            extractor.getLogTag();
            CacheIndex.Record newEntry = new CacheIndex.Record();
            newEntry.b = new ArrayList();
            newEntry.a = ((Long) params.get("space_time")) * 1000L;
            long nextTime = 0;
            for (int l = 0; l < cacheNames.size() && !extractor.cancelled; l++) {
                long time2 = Long.parseLong((String) cacheNames.get(l));
                if (time2 >= nextTime) {
                    newEntry.b.add(Long.valueOf(time2));
                    // A name is queued when end_time is zero or less (no upper bound) or the time
                    // is within it. The record still gets every kept time.
                    if ((Long) params.get("end_time") <= 0 || time2 <= ((Long) params.get("end_time")) * 1000L) {
                        if (queue.offer(cacheNames.get(l))) {
                            extractor.sendProgressMessage();
                        } else {
                            extractor.getLogTag();
                            EditorLog.warn("outQueue Failed");
                        }
                    }
                    nextTime += spaceTime2;
                }
            }
            // The new record is appended and m_2.i is called with the index and directory path
            // only when not cancelled. The finish message is sent either way.
            if (!extractor.cancelled) {
                index.b.add(newEntry);
                m_2.i(index, cacheFile.getCanonicalPath());
            }
            extractor.sendFinishMessage();
            return;
        }
        // Reached when replay did not complete and the interval is not wider than index.a.
        extractor.processExistingFiles(path, params, cacheFiles);
    }

    // Reads the JSON index stored as "file_db" in the cache directory.
    public static CacheIndex readCacheIndex(ThumbnailExtractor extractor) throws IOException {
        // Returns null when there is no directory, when file_db cannot be opened, or when a read
        // fails. A parse failure is rethrown after the reader is closed.
        if (extractor.cacheFile == null) {
            extractor.getLogTag();
            EditorLog.error("Can not create cacheFile");
            return null;
        }
        String idxPath = new StringBuilder().append(extractor.cacheFile.getCanonicalPath()).append(File.separator).append("file_db").toString();
        BufferedReader br;
        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(idxPath), "UTF-8"));
        } catch (IOException e_open) {
            return null;
        }
        try {
            try {
                // The whole file is read in 2048-char chunks before parsing, so fastjson gets the
                // complete text.
                char[] buffer = new char[2048];
                int length;
                StringBuilder sb = new StringBuilder();
                while ((length = br.read(buffer)) != -1) {
                    sb.append(new String(buffer, 0, length));
                }
                CacheIndex index2 = JSON.parseObject(sb.toString(), CacheIndex.class);
                try {
                    br.close();
                } catch (IOException e) {
                    extractor.getLogTag();
                    CommonUtils.logIoError(e, new StringBuilder("ReadThumbnailData Error :"));
                }
                return index2;
            } catch (IOException e_sub) {
                try {
                    br.close();
                    return null;
                } catch (IOException e_close) {
                    extractor.getLogTag();
                    CommonUtils.logIoError(e_close, new StringBuilder("ReadThumbnailData Error :"));
                    return null;
                }
            }
        } catch (Throwable th) {
            try {
                br.close();
            } catch (IOException e_close) {
                extractor.getLogTag();
                CommonUtils.logIoError(e_close, new StringBuilder("ReadThumbnailData Error :"));
            }
            throw th;
        }
    }

    /**
     * Builds the directory as external cache dir, then cacheDirPath, then the name h_2.g gives for
     * the source file, creating it when absent. Returns null when h_2.g yields null or when the
     * context or its external cache dir is unavailable.
     */
    public final File getCacheFile(String path) throws IOException {
        String md5Path = com.huawei.hms.videoeditor.sdk.util.h_2.g(new File(path), true);
        File cacheFile = null;
        if (md5Path == null) {
            return null;
        }
        Context context = HVEEditorLibraryApplication.c_3;
        if (context != null && context.getExternalCacheDir() != null) {
            String dirPath = HVEEditorLibraryApplication.c_3.getExternalCacheDir().getCanonicalPath() + File.separator + cacheDirPath + File.separator + md5Path;
            cacheFile = new File(dirPath);
            if (!cacheFile.exists()) {
                getLogTag();
                cacheFile.mkdirs();
            }
            return cacheFile;
        }
        return cacheFile;
    }

    /**
     * Serves one frame at or after timeMs. A cached hit goes straight to callback.a with m_2.r of
     * its file path. A miss queues a key-frame-only decode in the pool. Without a cache directory,
     * it reports "0" to ErrorEvent and calls callback.b(0).
     */
    public final void extractFrames(String path, int width, int height, long timeMs, HuaweiVideoEditor.b_2 callback) throws IOException {
        ThumbnailPool pool = ThumbnailPool.SingletonHolder.instance;
        this.cacheFile = getCacheFile(path);
        if (this.cacheFile == null) {
            if (callback != null) {
                ErrorEvent.report("0");
                callback.b(0);
                return;
            }
            return;
        }
        Vector vector = this.cacheNames;
        loadCacheNames(this.cacheFile, vector);
        Iterator it = vector.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = (String) it.next();
            long time = Long.parseLong(next);
            // Returns on the first name, in cacheNames order, whose time is at or past timeMs
            // times 1000. For example, timeMs 2 with names 1000, 2500, 4000 picks 2500.
            if (time >= timeMs * 1000L) {
                if (callback != null) {
                    callback.a(time, m_2.r(getCachePath(next)));
                }
                return;
            }
        }
        ThumbnailCallbackAdapter callbackAdapter = new ThumbnailCallbackAdapter(this, callback);
        String cacheDirPath = this.cacheFile.getCanonicalPath();
        pool.getClass();
        ThumbnailPool.ThumbnailRequest request = new ThumbnailPool.ThumbnailRequest();
        request.sourcePath = path;
        request.startTime = timeMs * 1000L;
        request.width = width;
        request.height = height;
        request.cacheDir = cacheDirPath;
        request.listener = callbackAdapter;
        request.keyFrameOnly = true;
        // With six or more active requests, the request only joins pendingRequests and no task
        // starts here. Otherwise it is added to completedRequests and a ThumbnailTask is
        // submitted.
        if (pool.activeRequests.size() >= 6) {
            pool.pendingRequests.add(request);
            return;
        }
        pool.completedRequests.add(request);
        ThumbnailTask task = new ThumbnailTask(pool, request, null);
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(task);
    }

    /**
     * Queues every cache file name passed in, then asks the pool to decode the source from just
     * past the newest cached time at the requested interval. Files the decode writes come back
     * through resultListener and are queued in turn.
     */
    public final void processExistingFiles(String path, HashMap<String, Object> params, String[] cacheFiles) throws IOException {
        ThumbnailPool pool = ThumbnailPool.SingletonHolder.instance;
        if (this.cacheFile == null) {
            getLogTag();
            EditorLog.error("Can not create cacheFile");
            return;
        }
        getLogTag();
        Vector vector = this.cacheNames;
        // cacheNames is rebuilt from cacheFiles alone, so it holds only the names passed in.
        vector.clear();
        ArrayList arrayList = new ArrayList();
        if (cacheFiles != null && cacheFiles.length > 0) {
            EditorLog.warn(new StringBuilder("start process exits file ").append(cacheFiles.length).toString());
            long currentTimeMillis = System.currentTimeMillis();
            for (String file : cacheFiles) {
                vector.add(file.split("\\.")[0]);
            }
            Collections.sort(vector, new k_2());
            Iterator it2 = vector.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                String time = (String) it2.next();
                if (!TextUtils.isEmpty(time)) {
                    if (this.outQueue.offer(time)) {
                        sendProgressMessage();
                    } else {
                        getLogTag();
                        EditorLog.warn("cacheNewFile outQueue Failed");
                    }
                    // arrayList collects the queued times as longs and is handed to the
                    // ThumbnailTask along with the request.
                    arrayList.add(Long.valueOf(Long.parseLong(time)));
                }
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            StringBuilder append = new StringBuilder("process exits file end cost");
            append.append(currentTimeMillis2 - currentTimeMillis);
            EditorLog.warn(append.toString());
        }
        // resultTime is the last name after sorting. extractTime rounds it down to a multiple of
        // 100000 and adds 100000, so 2345678 gives 2400000. With no names, decoding starts at 0.
        long resultTime = vector.size() > 0 ? Long.parseLong((String) vector.get(vector.size() - 1)) : 0L;
        long extractTime = vector.size() > 0 ? ((resultTime / 100000) * 100000) + 100000 : 0L;
        String canonicalPath = this.cacheFile.getCanonicalPath();
        ResultListener resultListener = new ResultListener() {
            // Both completion and cancellation send the 102 finish message.
            @Override
            public final void onSuccess() {
                ThumbnailExtractor extractor = ThumbnailExtractor.this;
                extractor.sendFinishMessage();
                extractor.getLogTag();
            }

            // Each newly written file's stem is added and the list re-sorted. The last sorted name
            // is then queued, followed by a 101 message.
            @Override
            public final void onError(String name) {
                ThumbnailExtractor extractor = ThumbnailExtractor.this;
                extractor.cacheNames.add(name.split("\\.")[0]);
                Vector vector2 = extractor.cacheNames;
                Collections.sort(vector2, new k_2());
                if (extractor.outQueue.offer(vector2.get(vector2.size() - 1))) {
                    extractor.sendProgressMessage();
                } else {
                    extractor.getLogTag();
                    EditorLog.warn("cacheNewFile outQueue Failed");
                }
            }

            @Override
            public final void onCancel() {
                ThumbnailExtractor extractor = ThumbnailExtractor.this;
                extractor.sendFinishMessage();
                extractor.getLogTag();
            }
        };
        // If an active request's sourcePath contains this path, the method returns without
        // starting a new decode; names already queued stay queued. A null entry ends the scan.
        Iterator it = pool.activeRequests.iterator();
        while (it.hasNext()) {
            ThumbnailPool.ThumbnailRequest request = (ThumbnailPool.ThumbnailRequest) it.next();
            if (request == null) {
                break;
            }
            if (request.sourcePath.contains(path)) {
                return;
            }
        }
        // The same containment check runs against waiting requests, logging the duplicate before
        // returning.
        Iterator it2 = pool.waitingRequests.iterator();
        while (it2.hasNext()) {
            ThumbnailPool.ThumbnailRequest request2 = (ThumbnailPool.ThumbnailRequest) it2.next();
            if (request2 == null) {
                break;
            }
            if (request2.sourcePath.contains(path)) {
                EditorLog.error("Same Path,No Codec Created");
                return;
            }
        }
        ThumbnailPool.ThumbnailRequest request3 = new ThumbnailPool.ThumbnailRequest();
        request3.sourcePath = path;
        request3.startTime = extractTime;
        request3.endTime = -1L;
        request3.frameInterval = ((Long) params.get("space_time")) * 1000L;
        request3.width = (Integer) params.get("width");
        request3.height = (Integer) params.get("height");
        request3.cacheDir = canonicalPath;
        request3.listener = resultListener;
        CopyOnWriteArrayList copyOnWriteArrayList = pool.waitingRequests;
        // With six or more active requests, the oldest one (index 0) is marked cancelled and moved
        // to waitingRequests. The new request is then always added to activeRequests and
        // submitted.
        if (pool.activeRequests.size() >= 6 && !pool.activeRequests.isEmpty()) {
            ThumbnailPool.ThumbnailRequest request4 = (ThumbnailPool.ThumbnailRequest) pool.activeRequests.get(0);
            request4.cancelled = true;
            copyOnWriteArrayList.add(request4);
            pool.activeRequests.remove(request4);
        }
        pool.activeRequests.add(request3);
        ThumbnailTask task = new ThumbnailTask(pool, request3, arrayList);
        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(task);
    }

    /**
     * Finds this extractor's request by cacheKey. A running active request is told to stop through
     * frameParams.ready (the flag the task checks) before removal.
     */
    public final void release() {
        ThumbnailPool pool = ThumbnailPool.SingletonHolder.instance;
        String key = this.cacheKey;
        if (key != null) {
            boolean done = false;
            Iterator it = pool.activeRequests.iterator();
            while (it.hasNext()) {
                ThumbnailPool.ThumbnailRequest request = (ThumbnailPool.ThumbnailRequest) it.next();
                // Matches on sourcePath equal to cacheKey. Only the first match is removed,
                // searched in activeRequests first and then in waitingRequests.
                if (request.sourcePath.equals(key)) {
                    if (request.running) {
                        request.frameParams.ready = true;
                    }
                    pool.activeRequests.remove(request);
                    done = true;
                    break;
                }
            }
            if (!done) {
                Iterator it2 = pool.waitingRequests.iterator();
                while (it2.hasNext()) {
                    ThumbnailPool.ThumbnailRequest request2 = (ThumbnailPool.ThumbnailRequest) it2.next();
                    if (request2.sourcePath.equals(key)) {
                        pool.waitingRequests.remove(request2);
                        done = true;
                        break;
                    }
                }
            }
            if (!done) {
                pool.buildTag();
            }
        } else {
            pool.getClass();
        }
        // After the pool entry is handled, cancelled stops the processCache loops and the queue is
        // emptied. The looper is quit with quitSafely, which still delivers messages already due.
        // Clearing handler under lock turns later send calls into no-ops.
        this.cancelled = true;
        this.outQueue.clear();
        synchronized (this.lock) {
            if (this.handler != null) {
                this.handler.getLooper().quitSafely();
                this.handler = null;
            }
        }
        getLogTag();
    }

    /**
     * Tag unique per instance: the class name followed by hashCode.
     */
    public final String getLogTag() {
        return new StringBuilder("ThumbnailExtractor").append(hashCode()).toString();
    }

    /**
     * Returns an empty string when there is no directory. Otherwise it returns the directory path,
     * the timestamp and ".cache", the same form loadCacheNames strips back to a stem.
     */
    public final String getCachePath(String timeStamp) throws IOException {
        if (this.cacheFile == null) {
            getLogTag();
            EditorLog.error("Can not create cacheFile");
            return "";
        }
        String path = new StringBuilder().append(this.cacheFile.getCanonicalPath()).append(File.separator).append(timeStamp).append(".cache").toString();
        return path;
    }

    /**
     * busy is cleared even after release. The 102 message is sent only while handler is set.
     */
    public final void sendFinishMessage() {
        this.busy = false;
        synchronized (this.lock) {
            if (this.handler != null) {
                Message message = this.handler.obtainMessage(102);
                this.handler.sendMessage(message);
            }
        }
    }

    /**
     * Uses the same lock as release, so no message is sent through a handler that release has
     * already cleared.
     */
    public final void sendProgressMessage() {
        synchronized (this.lock) {
            if (this.handler != null) {
                Message message = this.handler.obtainMessage(101);
                this.handler.sendMessage(message);
            }
        }
    }
}
