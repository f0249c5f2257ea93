/*
 * Keeps an audio asset's volume waveform in step with the playhead. onTimeChanged turns the
 * playhead time into a window index. When a reload is needed, it removes the previous request from
 * the ThumbnailManager singleton, registers a new one under a fresh id, and starts a ThumbnailTask
 * for that id. The task gives the asset's q list to the request's worker together with the cached
 * volume data, then posts message 1 to a WaveHandler on a lazily started HandlerThread. The
 * handler filters q to the visible range into waveTracks and invalidates the view. Losing
 * visibility, detaching, or message 4 tears down the handler and thread, and getWaveHandler
 * rebuilds them on demand.
 */
package app.waveform;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import app.util3.CommonUtils;
import engine.IAudioEngine;
import logging.AppLogger;
import thumbnail.ThumbnailManager;
import thumbnail.ThumbnailParams;
import thumbnail.ThumbnailWorker;
import thumbnail.WaveCache;
import thumbnail.WaveCacheData;
import util.LogUtils;
import volume.VolumeObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractWaveView extends AssetView {
    /**
     * Absolute start time. ThumbnailTask adds headOffset to it to place its request window, and
     * message 1 uses it as the lower bound when filtering volumes.
     */
    public long assetStart;
    /**
     * Offset of the current window from the asset start. onTimeChanged writes it and ThumbnailTask
     * reads it on its background thread.
     */
    public long headOffset;
    public long viewWidth;
    /**
     * Set by onTimeChanged to twice the viewport span, capped at the asset's duration.
     */
    public long windowLength;
    /**
     * Volumes of the asset inside the visible range, replaced by a new list each time the handler
     * processes message 1.
     */
    public CopyOnWriteArrayList<VolumeObject> waveTracks;
    /**
     * Fixed at construction; mode 1 makes onDraw skip the inherited drawing.
     */
    public final int mode;

    public ThumbnailTask thumbnailTask;
    public WaveHandler waveHandler;
    public final CopyOnWriteArrayList<VolumeObject> volumeList = new CopyOnWriteArrayList<>();
    public final ArrayList pendingList = new ArrayList();
    public final CopyOnWriteArrayList volumeCache = new CopyOnWriteArrayList();
    public HandlerThread waveThread = null;
    /**
     * Multiplies times into the request's pixel range and is divided back out of each volume time
     * in filterVolumes. At exactly 1.0 no copies are made.
     */
    public float zoomRatio = 1.0F;
    /**
     * Id of the most recently registered thumbnail request. It is empty until the first load, and
     * the next load removes this id from the manager before registering another.
     */
    public String currentRequestId = "";
    public String newRequestId = "";

    public AbstractWaveView(Activity activity, t_2 editorViewModel, int mode) {
        super(activity, editorViewModel);
        this.mode = mode;
    }

    /**
     * Lets the handler's message 4 reach the private release from the inner class.
     */
    public static void releaseStatic(AbstractWaveView waveView) {
        waveView.releaseResources();
    }

    /**
     * Synchronized with getWaveHandler, so teardown and lazy rebuilding cannot interleave. Pending
     * messages are discarded before the handler is dropped, and both fields are nulled so the next
     * getWaveHandler call creates a fresh thread and handler.
     */
    private synchronized void releaseResources() {
        if (waveHandler != null) {
            waveHandler.removeCallbacksAndMessages(null);
            waveHandler = null;
        }
        if (waveThread != null) {
            waveThread.getLooper().quit();
            waveThread.quit();
            waveThread = null;
        }
    }

    @Override
    public final void onTimeChanged(long j) {
        boolean flag;
        currentTime = j;
        double tbOffset = viewportWidth / unitWidth;
        // Viewport width in units times the time per unit at this zoom level. For example, 1000 px
        // over 100 px units with a level value of 1000 gives 10000, so halfSpan is 5000.
        long timePerPx = (long) (tbOffset * CommonUtils.timeoutForLevel(zoomLevel));
        long halfSpan = timePerPx / 2L;
        HAEAsset asset = this.asset;
        if (asset != null) {
            long aStart = asset.a;
            long aEnd = asset.b;
            long now = currentTime;
            if (now + halfSpan >= aStart && now <= aEnd + halfSpan) {
                // Integer division gives the window index. With aStart 0 and now 25000, tIndex is
                // 2, headOffset becomes 1 * 10000 + 5000 = 15000, and windowLength is 20000 unless
                // the asset is shorter. A playhead up to half a span before aStart truncates to
                // index 0 and headOffset 0.
                int tIndex = (int) ((now - aStart) / timePerPx);
                if (tIndex > 0) {
                    headOffset = ((tIndex - 1) * timePerPx) + halfSpan;
                } else {
                    headOffset = 0L;
                }
                windowLength = timePerPx * 2L;
                long aDuration = aEnd - aStart;
                if (windowLength > aDuration) {
                    windowLength = aDuration;
                }
                // An empty volume list forces a load regardless of index, so the first visible
                // frame gets data. Otherwise a load happens only when the index differs from
                // getCurrentIndex, and the subclass hears of the new index first.
                if (((com.huawei.hms.audioeditor.sdk.asset.a_2) asset).q.size() == 0) {
                    flag = true;
                } else {
                    flag = tIndex != getCurrentIndex();
                    if (flag) {
                        onIndexChanged(tIndex);
                    }
                }
            } else {
                flag = false;
            }
        } else {
            flag = false;
        }
        if (flag) {
            com.huawei.hms.audioeditor.sdk.asset.a_2 audioAsset =
                    (com.huawei.hms.audioeditor.sdk.asset.a_2) this.asset;
            String oldRequestId = currentRequestId;
            // Without the asset's n, nothing is released and the new id below becomes empty.
            if (audioAsset.n == null) {
                AppLogger.error("Audio engine is null");
            } else if (oldRequestId != null && !oldRequestId.isEmpty()) {
                // release the previous thumbnail request
                ThumbnailManager manager = ThumbnailManager.Holder.INSTANCE;
                // Runs under the manager's lock, the same one held while creating requests, so
                // removal and id allocation do not overlap.
                synchronized (manager) {
                    if (manager.requests.size() != 0) {
                        Iterator iterator = manager.requests.listIterator();
                        boolean found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = false;
                                break;
                            }
                            ThumbnailManager.Request request = (ThumbnailManager.Request) iterator.next();
                            if (request != null) {
                                ThumbnailManager.RequestInfo info = request.info;
                                if (info != null) {
                                    // The matching request is removed and its state map gets
                                    // interrupt true. Its info is marked cancelled and its worker
                                    // is cancelled. If a finish entry exists and is false, it is
                                    // set true as well.
                                    if (info.id.equals(oldRequestId)) {
                                        manager.requests.remove(request);
                                        HashMap state = request.state;
                                        Boolean done = Boolean.TRUE;
                                        state.put("interrupt", done);
                                        info.cancelled = true;
                                        request.worker.cancel();
                                        if (request.state.get("finish") != null
                                                && !(Boolean) request.state.get("finish")) {
                                            AppLogger.info("waiting finished");
                                            request.state.put("finish", done);
                                            info.cancelled = true;
                                        }
                                        info.cancelled = true;
                                        AppLogger.info("Release Thumbnail Success : " + oldRequestId);
                                        found = true;
                                        break;
                                    }
                                    // A request with a different id continues the scan. A null
                                    // request or null info falls through to the error log, and the
                                    // scan continues too.
                                    continue;
                                }
                            }
                            AppLogger.error("get the bean is null");
                        }
                        // An unmatched id is only logged; the new request is still created.
                        if (!found) {
                            AppLogger.error("this id is not found " + oldRequestId);
                        }
                    }
                }
            }
            String requestId;
            if (((com.huawei.hms.audioeditor.sdk.asset.a_2) this.asset).n == null) {
                requestId = "";
            } else {
                // create a new thumbnail request
                ThumbnailManager manager = ThumbnailManager.Holder.INSTANCE;
                synchronized (manager) {
                    // Ids are the manager's incremented counter as text, for example "1" then "2",
                    // so requests from this manager get distinct ids.
                    requestId = LogUtils.newBuilder("").append(manager.requestCount += 1L).toString();
                    ThumbnailManager.Request request = new ThumbnailManager.Request(0);
                    ThumbnailManager.RequestInfo info = new ThumbnailManager.RequestInfo();
                    // The worker is built with the same RequestInfo the request holds, so the
                    // cancelled mark set at release lands on the info this worker was given.
                    request.worker = new ThumbnailWorker(info);
                    info.id = requestId;
                    AppLogger.info(LogUtils.newBuilder("Create New Thumbnail Request :").append(info.id).toString());
                    request.info = info;
                    manager.requests.add(request);
                }
            }
            newRequestId = requestId;
            // Cancelling the previous task first leaves this view with at most one task;
            // cancel(true) also interrupts one already running.
            if (thumbnailTask != null) {
                thumbnailTask.cancel(true);
                thumbnailTask = null;
            }
            final String newId = newRequestId;
            ThumbnailTask newTask = new ThumbnailTask(newId);
            thumbnailTask = newTask;
            // AsyncTask.execute uses the default executor, which runs tasks one at a time in
            // submission order.
            newTask.execute(new Void[0]);

            // Recorded after the task starts, so the next reload releases this request.
            currentRequestId = newRequestId;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mode == 1) return;
        super.onDraw(canvas);
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // GONE also releases here.
        if (visibility == View.INVISIBLE || visibility == View.GONE) {
            releaseResources();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching also stops the thread, so it does not outlive the view.
        super.onDetachedFromWindow();
        releaseResources();
    }

    @SuppressLint("StaticFieldLeak")
    public final class ThumbnailTask extends AsyncTask {
        public final String requestId;

        public ThumbnailTask(String requestId) {
            this.requestId = requestId;
        }

        @Override
        public final Object doInBackground(Object[] objects) {
            // The window is converted to pixels. For example, assetStart 2000, headOffset 15000,
            // windowLength 20000 and zoomRatio 0.5 give start 8500 and end 18500.
            long assetAbsoluteStart = assetStart + headOffset;
            long startPixel = (long) (assetAbsoluteStart * zoomRatio);
            long endPixel = (long) ((assetAbsoluteStart + windowLength) * zoomRatio);
            // Cleared first because this same list is sent as the message object when loading
            // finishes.
            volumeCache.clear();

            com.huawei.hms.audioeditor.sdk.asset.a_2 audioWaveInfoBean =
                    (com.huawei.hms.audioeditor.sdk.asset.a_2) asset;
            // Read once at the start of the task; a negative level is treated as 0.
            int zoomLevel = AbstractWaveView.this.zoomLevel;
            TimeLapseEncoder timeLapseEncoder = new TimeLapseEncoder(ThumbnailTask.this);

            IAudioEngine ae = audioWaveInfoBean.n;
            if (ae != null) {
                if (zoomLevel < 0) {
                    zoomLevel = 0;
                }

                CopyOnWriteArrayList<VolumeObject> reList = audioWaveInfoBean.q;
                ThumbnailManager manager = ThumbnailManager.Holder.INSTANCE;
                ThumbnailParams thumbnailRequestBean = new ThumbnailParams();
                long interval;
                long thumbnailStart = startPixel;
                long thumbnailEnd = endPixel;

                thumbnailRequestBean.start = thumbnailStart;
                thumbnailRequestBean.end = thumbnailEnd;

                // 1000 / 40 rounded half-up at ten decimal places is exactly 25.
                long defaultInterval = (BigDecimal.valueOf(1000).divide(BigDecimal.valueOf(40), 10, BigDecimal.ROUND_HALF_UP).longValue());

                // Level 0 and any level outside 0 to 9 use 25. Levels 1 and 2 use 10, level 3 uses
                // 20, levels 4 and 5 use 40, levels 6 and 7 use 80, level 8 uses 160, and level 9
                // uses 320. The interval also names the cache file below.
                switch (zoomLevel) {
                    case 0:
                        interval = defaultInterval;
                        break;
                    case 1:
                    case 2:
                        interval = 10L;
                        break;
                    case 3:
                        interval = 20L;
                        break;
                    case 4:
                    case 5:
                        interval = 40L;
                        break;
                    case 6:
                    case 7:
                        interval = 80L;
                        break;
                    case 8:
                        interval = 160L;
                        break;
                    case 9:
                        interval = 320L;
                        break;
                    default:
                        interval = defaultInterval;
                        break;
                }

                thumbnailRequestBean.interval = interval;
                thumbnailRequestBean.forceRefresh = false;

                String audioPath = ae.filePath;
                try {
                    ThumbnailManager.Request aVar = null;
                    // Finds the request this task was created for. If onTimeChanged has since
                    // removed it, nothing matches and the task ends without loading.
                    for (ThumbnailManager.Request request : manager.requests) {
                        if (request == null || request.info == null) {
                            AppLogger.error("get the bean is null");
                            continue;
                        }
                        if (request.info.id.equals(requestId)) {
                            aVar = request;
                            break;
                        }
                    }
                    if (aVar == null) {
                        AppLogger.error("can't get the requestId " + requestId);
                        return null;
                    }
                    long inter = thumbnailRequestBean.interval;
                    WaveCache waveCache = WaveCache.Holder.INSTANCE;
                    // The folder is derived from the engine's file path; a null result ends the
                    // task.
                    String savePath = WaveCache.cacheDir(audioPath);
                    if (savePath == null) {
                        AppLogger.error("file doesn't exist");
                        return null;
                    }
                    File savePathDir = new File(savePath);
                    // A failed mkdirs is only logged, and work continues to the cache load.
                    if (!savePathDir.exists() && !savePathDir.mkdirs()) {
                        AppLogger.error("create the folder path failed.");
                    }

                    // One file per interval inside the cache folder, for example "<dir>/25" at
                    // zoom level 0.
                    String wavePath = savePathDir.getCanonicalPath() + File.separator + inter;
                    // 设置历史音量缓存数据
                    File waveFile = new File(wavePath);
                    File cacheDir = new File(savePath);
                    // A null load result or a missing folder skips both the worker call and the
                    // message.
                    WaveCacheData object2 = waveCache.load(savePath);
                    if (object2 != null && cacheDir.exists()) {
                        // q is handed to the worker with the cache data, the interval file and the
                        // built parameters, and its size is logged afterwards.
                        aVar.worker.loadVolumes(object2, waveFile, reList, thumbnailRequestBean.build());
                        AppLogger.info("updateVolumeObjects volumeObject size " + reList.size());
                        // Nothing is posted if the request was cancelled meanwhile. getWaveHandler
                        // restarts the thread if it had been released.
                        if (!aVar.info.cancelled) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            msg.arg1 = (int) ((0.0F) * 100);
                            msg.obj = timeLapseEncoder.task.getOuter().volumeCache;
                            timeLapseEncoder.task.getOuter().getWaveHandler().sendMessage(msg);
                        }
                    }
                } catch (IOException e) {
                    // Failures such as getCanonicalPath throwing are logged, and the task returns
                    // without posting.
                    LogUtils.logException(e, LogUtils.newBuilder("get thumbnail failed, "));
                }
            }

            return null;
        }

        private AbstractWaveView getOuter() {
            return AbstractWaveView.this;
        }
    }

    /**
     * Lazily starts WaveThread and binds a handler to its looper, under the same lock as
     * releaseResources.
     */
    public final synchronized WaveHandler getWaveHandler() {
        if (waveThread == null) {
            waveThread = new HandlerThread("WaveThread");
            waveThread.start();
        }
        if (waveHandler == null) {
            waveHandler = new WaveHandler(waveThread.getLooper());
        }
        return waveHandler;
    }

    /**
     * Called by onTimeChanged with the new window index, just before a reload starts.
     */
    public abstract void onIndexChanged(int index);

    /**
     * Compared with the freshly computed index; a different value triggers a reload.
     */
    public abstract int getCurrentIndex();

    public final class WaveHandler extends Handler {
        public boolean running = true;

        public WaveHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            // Once message 4 clears running, this handler ignores every later message.
            if (!running) return;
            // The message is dropped when there is no view model reference or it yields null.
            if (viewModelRef == null) return;
            t_2 editorViewModel = viewModelRef.get();
            if (editorViewModel == null) return;

            HAEAsset asset = AbstractWaveView.this.asset;
            // If no lane is found for the asset's f, or the lane no longer holds the asset, and a
            // task exists, the task is cancelled and this message dropped. Message 4 is also
            // queued while the thread still exists. With no task, processing continues into the
            // switch.
            HAELane lane = editorViewModel.I.d(asset.f);
            if (lane == null || !lane.e.contains(asset)) {
                if (thumbnailTask != null) {
                    AppLogger.error("stopTask");
                    Message msgStop = Message.obtain();
                    msgStop.what = 4;
                    if (waveThread != null) {
                        getWaveHandler().sendMessage(msgStop);
                    }
                    if (thumbnailTask != null) {
                        thumbnailTask.cancel(true);
                        thumbnailTask = null;
                    }
                    return;
                }
            }
            switch (msg.what) {
                case 4: {
                    running = false;
                    releaseStatic(AbstractWaveView.this);
                    break;
                }
                case 1: {
                    CopyOnWriteArrayList<VolumeObject> reList =
                            ((com.huawei.hms.audioeditor.sdk.asset.a_2) AbstractWaveView.this.asset).q;
                    if (reList.size() > 0) {
                        reList.get(0).getClass();
                    }

                    if (reList.size() > 0) {
                        // Keeps volumes in [assetStart, assetStart + visibleDuration].
                        // postInvalidate is used because this runs off the UI thread.
                        long windowEndPixel = assetStart + visibleDuration;
                        waveTracks = filterVolumes(reList, assetStart, windowEndPixel);
                        postInvalidate();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Builds a new list of the volumes whose time, divided by zoomRatio, lies in [min, max]
     * inclusive; for example, time 10000 at ratio 0.5 becomes 20000. With a ratio other than 1 the
     * entries are copies and the source is untouched; at 1 the same objects are shared. Null or
     * empty input gives a new empty list.
     */
    public final CopyOnWriteArrayList<VolumeObject> filterVolumes(CopyOnWriteArrayList<VolumeObject> volumeObjects, long min, long max) {
        if (volumeObjects != null && volumeObjects.size() > 0) {
            // 对收集到的时间碎片进行定位，刚好定位在这块素材的范围内
            CopyOnWriteArrayList<VolumeObject> vs = new CopyOnWriteArrayList<>();
            Iterator<VolumeObject> iterator = volumeObjects.iterator();
            while (iterator.hasNext()) {
                VolumeObject next = iterator.next();
                VolumeObject vo;
                if (zoomRatio != 1.0f) {
                    long time = next.time;
                    long scaledTime = (long) (time / zoomRatio);
                    // The copy starts with the original time, which is then replaced by the scaled
                    // one.
                    vo = new VolumeObject(time, next.volume, next.peak);
                    vo.time = scaledTime;
                } else {
                    vo = next;
                }
                if (vo.time >= min && vo.time <= max) {
                    vs.add(vo);
                }
            }
            return vs;
        } else {
            return new CopyOnWriteArrayList<>(Collections.EMPTY_LIST);
        }
    }
}
