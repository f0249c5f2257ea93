/*
 * Filters an asset list against a window around the playhead time. collectLoadable returns
 * unprepared assets that overlap the span from time up to the asset's window past it.
 * collectUnloadable returns prepared assets that sit outside every range that should stay loaded.
 * windowFor supplies the window for each asset, shrinking it for c video assets whose frame cache
 * already holds a frame shortly before their target. cacheWindow and windowOffset are staged
 * values that collectLoadable copies into defaultWindow and trailingWindow each time it finishes.
 */
package app.preload;

import app.cache.SyncSortedSet;
import app.media3.MediaInfoCache;
import app.media3.VideoFrameExtractor;
import ai.tasks.TransferControl;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 根据素材时间区间与帧缓存情况，决定哪些素材需预加载、哪些可卸载。
 */
public final class PreloadWindow {
    /** 预加载窗口长度，每次 collectLoadable 结束时写入 defaultWindow。 */
    public long cacheWindow = 1500L;
    /** 结束后保留时长，每次 collectLoadable 结束时写入 trailingWindow。 */
    public long windowOffset = 0L;
    /** 当前使用的默认预加载窗口。 */
    public long defaultWindow = 1500L;
    /** 素材结束后仍暂不卸载的时长。 */
    public long trailingWindow = 0L;

    public PreloadWindow() {
        // When M0() is true the staged values start at 750 and 100, while defaultWindow stays 1500
        // until the first collectLoadable call copies them over.
        if (com.bytedance.apm.common.utility.c.M0()) {
            cacheWindow = 750L;
            windowOffset = 100L;
        }
    }

    /**
     * 返回给定素材的预加载窗口长度：视频素材按目标位置与之前最近已缓存帧的距离缩短窗口。
     */
    public final long windowFor(HVEAsset asset) {
        long win = defaultWindow;
        // With M0() true every asset gets defaultWindow and the frame cache is never consulted.
        if (com.bytedance.apm.common.utility.c.M0()) {
            return win;
        }
        if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
            VideoFrameExtractor extractor = MediaInfoCache.Holder.INSTANCE.getExtractor(asset.h);
            long target = asset.n(asset.a_6, asset.D()) * 1000L;
            if (extractor != null) {
                long frameDiff;
                // A target at or below 0 counts as distance 0 and so yields 400. When no cached
                // frame lies at or below target, the distance becomes -1 and the default window is
                // used.
                if (target <= 0L) {
                    frameDiff = 0L;
                } else {
                    SyncSortedSet frames = extractor.frameCache;
                    Long key = target;
                    Object floor;
                    synchronized (frames.lock) {
                        floor = ((TreeSet) frames.set).floor(key);
                    }
                    Long prev = (Long) floor;
                    if (prev != null) {
                        frameDiff = target - prev;
                    } else {
                        frameDiff = -1L;
                    }
                }
                // For example, target 1000000 with floor 850000 gives a distance of 150000 and a
                // window of 400, and floor 500000 gives 500000 and 900. A floor 900000 or more
                // below target keeps defaultWindow.
                if (frameDiff < 0L) {
                    win = defaultWindow;
                } else if (frameDiff < 200000L) {
                    win = 400L;
                } else if (frameDiff < 400000L) {
                    win = 600L;
                } else if (frameDiff < 900000L) {
                    win = 900L;
                } else {
                    win = defaultWindow;
                }
            } else {
                win = defaultWindow;
            }
        }
        return win;
    }

    /**
     * 收集"该加载"的素材：结束时间不早于 time、开始时间早于 time + 窗口，且尚未准备好。
     * 结束后把 cacheWindow / windowOffset 写入 defaultWindow / trailingWindow。
     */
    public final ArrayList<HVEAsset> collectLoadable(long time, CopyOnWriteArrayList<HVEAsset> wrapperAssets,
            boolean surface) {
        ArrayList<HVEAsset> wrapperOnLine = new ArrayList<>();
        for (final HVEAsset asset : wrapperAssets) {
            long startTime = asset.a_6;
            long length = asset.b_5;
            long windowSize = windowFor(asset);
            // With time 1000 and window 1500, an asset with a_6 2400 and b_5 3000 qualifies (3000
            // >= 1000 and 2400 < 2500), while a_6 2500 does not.
            if (length >= time && startTime < windowSize + time) {
                boolean isPrepared;
                // surface true reads w on d assets, and false reads isRunning() on
                // TransferControl. Any other type counts as unprepared and is returned whenever it
                // is in range.
                if (surface) {
                    if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                        isPrepared = ((com.huawei.hms.videoeditor.sdk.asset.d) asset).w;
                    } else {
                        isPrepared = false;
                    }
                } else if (asset instanceof TransferControl) {
                    isPrepared = ((TransferControl) asset).isRunning();
                } else {
                    isPrepared = false;
                }
                if (!isPrepared) {
                    wrapperOnLine.add(asset);
                }
            }
        }
        // Written after the loop, so the loop itself used the previous defaultWindow, and
        // collectUnloadable calls made before the next collectLoadable see this trailingWindow.
        defaultWindow = cacheWindow;
        trailingWindow = windowOffset;
        return wrapperOnLine;
    }

    /**
     * 收集"该卸载"的已准备素材：既不覆盖 lineLength（非负时）及其后窗口，也不覆盖 time 及其后窗口，
     * 且结束时间不在 time 之前 trailingWindow 之内。
     */
    public final ArrayList<HVEAsset> collectUnloadable(CopyOnWriteArrayList<HVEAsset> wrapperAssets, long time,
            long lineLength, boolean surface) {
        ArrayList<HVEAsset> wrapperOffLine = new ArrayList<>();
        for (final HVEAsset asset : wrapperAssets) {
            long startTime = asset.a_6;
            long length = asset.b_5;
            long windowSize = windowFor(asset);

            // Any one of four keep rules skips the asset: covering lineLength or starting up to
            // one window after it (ignored when lineLength is negative), covering time, starting
            // within one window after time, or ending less than trailingWindow before time. For
            // example, with time 5000 and trailingWindow 250, b_5 4800 is kept and b_5 4700 can be
            // released.
            if (lineLength >= 0L && ((lineLength >= startTime && lineLength <= length)
                    || (startTime > lineLength && startTime <= lineLength + windowSize))) {
                continue;
            }
            if (time >= startTime && time <= length) {
                continue;
            }
            if (startTime > time && startTime <= windowSize + time) {
                continue;
            }
            if (length < time && length + trailingWindow >= time) {
                continue;
            }

            boolean isUnloadable;
            // Only prepared assets are returned, so unprepared assets and types other than d or
            // TransferControl are never released by callers.
            if (surface) {
                if (asset instanceof com.huawei.hms.videoeditor.sdk.asset.d) {
                    isUnloadable = ((com.huawei.hms.videoeditor.sdk.asset.d) asset).w;
                } else {
                    isUnloadable = false;
                }
            } else if (asset instanceof TransferControl) {
                isUnloadable = ((TransferControl) asset).isRunning();
            } else {
                isUnloadable = false;
            }

            if (isUnloadable) {
                wrapperOffLine.add(asset);
            }
        }
        return wrapperOffLine;
    }
}
