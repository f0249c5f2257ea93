/*
 * Decides, for a given playhead time, which timeline assets to prepare, release or pre-seek, using
 * one shared PreloadWindow to pick candidates. dispatchPreload covers I-frame loading, video
 * lanes, effects, stickers and the j and k lanes, while dispatchInvisible hands audio-side work to
 * InvisibleLaneTask. Both run inline when sync is true or time is 0, and otherwise go through
 * postToPreloadThread, which keeps only the newest queued task of each kind. Work can thus run on
 * the caller's thread, on preloadThread, or on pool threads reached via e.b_2.a, and pendingAssets
 * is a ConcurrentHashMap shared among them.
 */
package app.preload;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.cache.SyncSortedSet;
import app.media3.ExtractFrameTask;
import app.media3.MediaInfoCache;
import app.media3.VideoFrameExtractor;
import app.util4.MediaUtils;
import app.track.ClipTrack;
import app.util3.CommonUtils;
import ai.tasks.TransferControl;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.lane.HVEEffectLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 媒体轨道预加载协调器：按当前时间决定各轨道素材的准备、卸载与预 seek，
 * 非同步调用时把任务投递到后台 "preloadThread" 执行。
 */
public final class PreloadManager {

    // ─────────────────────────── 内部状态字段 ──────────────────────────────

    /** 计算哪些素材纳入"可加载/可卸载"候选。 */
    public final PreloadWindow window = new PreloadWindow();

    /**
     * 已投递后台准备的视频素材 ({@code asset → ""})。
     * 用于"存在即跳过"的去重，避免同一素材被重复投递。
     */
    public final ConcurrentHashMap<com.huawei.hms.videoeditor.sdk.asset.d, String> pendingAssets =
            new ConcurrentHashMap<>();

    /** 承载预加载任务的后台线程。 */
    public final ExportLooperThread preloadThread;

    /** 编辑器弱引用，避免强引用导致泄漏。 */
    public final WeakReference<HuaweiVideoEditor> editorRef;

    /** 为 true 时视频素材改用 J1 定位而不准备，卸载时也作为 J0 的参数。 */
    public boolean paused;

    // ─────────────────────────── 构造与生命周期 ─────────────────────────────

    /**
     * 创建预加载管理器：弱引用编辑器、创建预加载线程。
     */
    public PreloadManager(HuaweiVideoEditor editor) {
        // Effect listeners built in dispatchPreload are made from this reference, not from a
        // strong editor reference.
        this.editorRef = new WeakReference<>(editor);
        // postToPreloadThread depends on this thread's handler and logs and drops a task if the
        // handler is not available.
        this.preloadThread = new ExportLooperThread("preloadThread");
    }

    /** 清除 paused 标记，并重新设置预加载窗口参数。 */
    public final void configureWindow() {
        // Nothing in this class sets paused back to true; it is a public field set from outside.
        this.paused = false;
        PreloadWindow preloadWindow = window;
        // Without M0() the window's constructor leaves windowOffset at 0, and this raises it to
        // 250, so assets that ended up to 250 before time stop being released. The new values
        // reach defaultWindow and trailingWindow only when the next collectLoadable call finishes.
        if (com.bytedance.apm.common.utility.c.M0()) {
            preloadWindow.cacheWindow = 750L;
            preloadWindow.windowOffset = 100L;
        } else {
            preloadWindow.cacheWindow = 1500L;
            preloadWindow.windowOffset = 250L;
        }
    }

    /** 将指定轨道集合内的所有素材下线。 */
    public static void releaseAssets(List lanes) {
        // Every element of lanes is cast to HVELane, so any other element type throws
        // ClassCastException.
        for (Object lane : lanes) {
            for (HVEAsset asset : (CopyOnWriteArrayList<HVEAsset>) ((HVELane) lane).e_3) {
                // An asset that is both a d and a TransferControl receives both calls, and J0
                // always gets true here regardless of paused.
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                    ((com.huawei.hms.videoeditor.sdk.asset.d) asset).J0(true);
                }
                if (asset instanceof TransferControl) {
                    ((TransferControl) asset).isReady();
                }
            }
        }
    }


    // ─────────────────────────── 对外同步入口 ───────────────────────────────

    /**
     * 按当前时间调度各轨道素材：
     * <ol>
     *   <li>视频轨（{@code x()}）→ I 帧预加载；</li>
     *   <li>视频轨（{@code x()}）→ 准备 / 卸载 / 预 seek；</li>
     *   <li>特效轨（{@code v()}）→ 处理不在当前时间内的特效；</li>
     *   <li>贴纸轨（{@code w()}）→ 准备 / 卸载；</li>
     *   <li>{@code j} / {@code k} 两条轨道 → 准备。</li>
     * </ol>
     * 执行耗时超过 33ms 时输出超时日志。
     *
     * @param timeLine 当前编辑工程时间轴
     * @param time     当前时间
     * @param sync     true 表示同步执行；false 且 time 不为 0 时投递到预加载线程
     */
    public final void dispatchPreload(@NonNull final HVETimeLine timeLine, final long time, boolean sync) {
        // isPlayThread mirrors sync only. When time is 0 and sync is false the task still runs
        // inline, but it takes the asynchronous branches inside, such as posting video preparation
        // through pendingAssets.
        final boolean isPlayThread = sync;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                long t0 = System.currentTimeMillis();

                // 1) 视频轨 I 帧预加载：取 1600 内即将播放的视频素材，按帧缓存状态决定是否提交加载任务。
                List<com.huawei.hms.videoeditor.sdk.lane.c> videoLanes = timeLine.x();
                for (HVELane lane : videoLanes) {
                    ArrayList<HVEAsset> iframeAssets = new ArrayList<>();
                    for (HVEAsset asset : (CopyOnWriteArrayList<HVEAsset>) lane.e_3) {
                        long startTime = asset.a_6;
                        // This selection ignores the preload window: it takes c assets whose
                        // interval reaches time and that start before time + 1600. For example, at
                        // time 2000 an asset with a_6 3500 is taken and one with a_6 3600 is not.
                        if (asset.b_5 >= time && startTime < 1600L + time
                                && asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                            iframeAssets.add(asset);
                        }
                    }

                    for (HVEAsset asset : iframeAssets) {
                        Object cacheLock = MediaInfoCache.LOCK;
                        VideoFrameExtractor extractor = MediaInfoCache.Holder.INSTANCE.getExtractor(asset.h);
                        if (extractor == null) {
                            continue;
                        }
                        // target is n(a_6, D()) multiplied by 1000, the same value windowFor
                        // computes, and it is compared directly with frameCache entries.
                        long target = asset.n(asset.a_6, asset.D()) * 1000L;
                        if (target <= 0L) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("prepareIFrameAsync no need to load from 0");
                            continue;
                        }
                        // Of the seekState values, 2 skips as already loaded and 3 skips with a
                        // warning further down; any other state continues to the cache check.
                        if (extractor.seekState == 2) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("prepareIFrameAsync already loaded");
                            continue;
                        }
                        SyncSortedSet frames = extractor.frameCache;
                        boolean empty;
                        // Emptiness is checked first because TreeSet.last() throws
                        // NoSuchElementException on an empty set.
                        synchronized (frames.lock) {
                            empty = ((TreeSet) frames.set).isEmpty();
                        }
                        if (!empty) {
                            SyncSortedSet loadedFrames = extractor.frameCache;
                            Object last;
                            synchronized (loadedFrames.lock) {
                                last = ((TreeSet) loadedFrames.set).last();
                            }
                            // 已缓存到目标位置之后，无需再加载
                            if ((Long) last >= target) {
                                CommonUtils.logWithValue("prepareIFrameAsync already loaded after ", target);
                                continue;
                            }
                        }
                        if (extractor.seekState == 3) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn(CommonUtils.builder("prepareIFrameAsync already failed ")
                                    .append(MediaUtils.maskString(extractor.info.path)).toString());
                            continue;
                        }
                        if (TextUtils.isEmpty(extractor.info.path)) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.warn("loadIFrameInternal eror =1203");
                            continue;
                        }
                        // Each qualifying asset gets its own ExtractFrameTask, handed to the pool
                        // rather than run on this thread.
                        com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(new ExtractFrameTask(extractor, target),
                                "loadIFrame");
                    }
                }

                // 2) 视频轨：准备进入窗口的素材、卸载离开窗口的素材，并对已准备的后续素材预 seek。
                List<com.huawei.hms.videoeditor.sdk.lane.c> videoLanes2 = timeLine.x();
                long lineLength2 = timeLine.p;
                com.huawei.hms.videoeditor.sdk.util.EditorLog.info("dynamic video lane: " + time + ", sync: " + isPlayThread);

                for (HVELane lane : videoLanes2) {
                    // surface is true, so assets whose w flag is set are excluded, and only d
                    // instances are acted on below.
                    List<HVEAsset> toLoadAssets = window.collectLoadable(time, lane.e_3, true);
                    for (HVEAsset asset : toLoadAssets) {
                        if (!(asset instanceof com.huawei.hms.videoeditor.sdk.asset.d)) {
                            continue;
                        }
                        StringBuilder builder = CommonUtils.builder("Video-->video onLine = ");
                        builder.append(asset.l);
                        builder.append(" start/prepare:");
                        builder.append(asset.a_6);
                        androidx.appcompat.view.menu.a_2.i(builder, "/", time, " windowLength: ");
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info(builder.append(asset.a_6 - time).toString());
                        // The three paths are exclusive. While paused, a c asset is only
                        // positioned with J1(time), and a d that is not c still falls through to
                        // the other paths. An inline call runs S() on this thread. Otherwise the
                        // asset is recorded in pendingAssets and an a_2 task holding this manager
                        // and the asset is posted, so a later dispatch that finds the key posts
                        // nothing.
                        if (paused && asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                            ((com.huawei.hms.videoeditor.sdk.asset.c) asset).J1(time);
                        } else if (isPlayThread) {
                            ((com.huawei.hms.videoeditor.sdk.asset.d) asset).S();
                        } else if (!pendingAssets.containsKey(asset)) {
                            // 记录后投递到后台准备，避免重复投递
                            pendingAssets.put((com.huawei.hms.videoeditor.sdk.asset.d) asset, "");
                            com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.b(
                                    new androidx.media3.exoplayer.audio.a_2(2, PreloadManager.this, asset));
                        }
                    }

                    // 已离开窗口的素材 → 下线
                    List<HVEAsset> toUnloadAssets = window.collectUnloadable(lane.e_3, time, lineLength2, true);
                    for (HVEAsset asset : toUnloadAssets) {
                        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                            CommonUtils.builder("Video-->video offline = ").append(asset.h);
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Video-->video offline = " + asset.l + " / " + time);
                            ((com.huawei.hms.videoeditor.sdk.asset.d) asset).J0(paused);
                        }
                    }

                    // 尚未开始且已准备好的视频素材 → 预 seek
                    ArrayList<HVEAsset> toSeekAssets = new ArrayList<>();
                    // Candidates are every prepared c asset starting after time, with no window
                    // limit. PreSeekTask itself drops those already sought for their current a_6.
                    for (HVEAsset asset : (CopyOnWriteArrayList<HVEAsset>) lane.e_3) {
                        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c && time < asset.a_6
                                && ((com.huawei.hms.videoeditor.sdk.asset.c) asset).w) {
                            toSeekAssets.add(asset);
                        }
                    }
                    if (!toSeekAssets.isEmpty()) {
                        PreSeekTask preSeekTask = new PreSeekTask(toSeekAssets, time);
                        // Inline runs keep the pre-seek on the caller's thread; otherwise it goes
                        // to the pool under the name preSeek, independently of preloadThread.
                        if (isPlayThread) {
                            preSeekTask.run();
                        } else {
                            com.huawei.hms.videoeditor.sdk.thread.e.b_2.a.a(preSeekTask, "preSeek");
                        }
                    }
                }

                // 3) 特效轨：对不在当前时间范围内、F() 为 true 的 ClipTrack 特效重新设置监听并调用 z()。
                List<HVEEffectLane> effectLanes = timeLine.v();
                for (HVEEffectLane lane : effectLanes) {
                    for (HVEEffect effect : (CopyOnWriteArrayList<HVEEffect>) lane.e) {
                        long start = effect.i();
                        long end = effect.l();
                        // An effect is processed only when time lies outside [i(), l()] inclusive,
                        // F() is true and it is a ClipTrack. For example, with i() 0 and l() 3000,
                        // time 3000 skips it and time 3001 processes it.
                        if ((time >= start && time <= end)
                                || !effect.F() || !(effect instanceof ClipTrack)) {
                            continue;
                        }
                        ((ClipTrack) effect).setListener(com.huawei.hms.videoeditor.sdk.util.h_2.j(editorRef));
                        Objects.toString(effect.g);
                        effect.z();
                        Integer.toHexString(effect.hashCode());
                    }
                }

                // 4) 贴纸轨：准备进入窗口的素材，下线离开窗口的素材。
                List<com.huawei.hms.videoeditor.sdk.lane.b_2> stickerLanes = timeLine.w();
                long now = time;
                long lineLength = timeLine.p;
                // Sticker assets call S() directly on both inline and posted runs; unlike video
                // assets they are never queued through pendingAssets.
                for (HVELane lane : stickerLanes) {
                    List<HVEAsset> toLoadAssets = window.collectLoadable(now, lane.e_3, true);
                    for (HVEAsset asset : toLoadAssets) {
                        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                            ((com.huawei.hms.videoeditor.sdk.asset.d) asset).S();
                        }
                    }

                    List<HVEAsset> toUnloadAssets = window.collectUnloadable(lane.e_3, now, lineLength, true);
                    for (HVEAsset asset : toUnloadAssets) {
                        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                            CommonUtils.builder("Sticker-->Sticker offline = ").append(asset.h).append("/").append(now);
                            ((com.huawei.hms.videoeditor.sdk.asset.d) asset).J0(paused);
                        }
                    }
                }

                // 5) j / k 两条轨道：准备进入窗口的素材。
                HVELane primaryLane = timeLine.j;
                // j and k may be null and are checked separately. Their assets are only prepared
                // here; nothing in this method releases them.
                if (primaryLane != null) {
                    List<HVEAsset> toLoadAssets = window.collectLoadable(time, primaryLane.e_3, true);
                    for (HVEAsset asset : toLoadAssets) {
                        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                            ((com.huawei.hms.videoeditor.sdk.asset.d) asset).S();
                        }
                    }
                }

                HVELane secondaryLane = timeLine.k;
                if (secondaryLane != null) {
                    List<HVEAsset> toLoadAssets = window.collectLoadable(time, secondaryLane.e_3, true);
                    for (HVEAsset asset : toLoadAssets) {
                        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                            ((com.huawei.hms.videoeditor.sdk.asset.d) asset).S();
                        }
                    }
                }

                // 耗时超过 33ms 时输出告警
                long ots = System.currentTimeMillis() - t0;
                // The measured cost covers all five steps, but not the I-frame and pre-seek work
                // handed to the pool.
                if (ots > 33L) {
                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info(CommonUtils.builder("dynamic visible(").append(time)
                            .append(") timeout, cost is: ").append(ots).toString());
                }
            }
        };

        // time 0 forces inline execution even when sync is false.
        boolean runSync = sync || time == 0;
        if (runSync) {
            task.run();
        } else {
            postToPreloadThread(task);
        }
    }

    /**
     * 视频轨音频与音频轨的预加载 / 卸载入口：派发 {@link InvisibleLaneTask}。
     */
    public final void dispatchInvisible(HVETimeLine timeLine, long time, boolean sync) {
        // A new task is created on every call. Older InvisibleLaneTasks still queued are dropped
        // by postToPreloadThread because they share this class as their token.
        Runnable task = new InvisibleLaneTask(this, timeLine, time);
        boolean runSync = sync || time == 0;
        if (runSync) {
            task.run();
        } else {
            postToPreloadThread(task);
        }
    }


    // ─────────────────────────── 辅助 ────────────────────────────────

    /**
     * 将任务投递到预加载线程的 Handler。
     */
    public final void postToPreloadThread(Runnable task) {
        ExportLooperThread thread = this.preloadThread;
        if (thread == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("preloadThread is null");
            return;
        }
        Handler handler = thread.getHandler();
        if (handler == null) {
            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("handler is null");
            return;
        }
        // 移除队列中同类积压的任务，只保留最新一次
        Object token = task.getClass();
        handler.removeCallbacksAndMessages(token);
        // Posting at the current uptime queues the task to run as soon as possible while attaching
        // the token that the removal above matches.
        handler.postAtTime(task, token, SystemClock.uptimeMillis());
    }
}
