/*
 * Releases an image asset's resources: each effect is either reattached or released, and the
 * resources held in p0 and A0 are released and cleared.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import app.track.ClipTrack;
import app.track.TrackRangeListener;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ImageAssetReleaseTask implements Runnable {
    public final HVEImageAsset asset;

    public ImageAssetReleaseTask(HVEImageAsset asset) {
        this.asset = asset;
    }

    @Override
    public final void run() {
        // Iterating a CopyOnWriteArrayList walks a snapshot, so effects added or removed meanwhile
        // raise no ConcurrentModificationException.
        for (HVEEffect effect : (CopyOnWriteArrayList<HVEEffect>) asset.i) {
            // A ClipTrack only gets asset.x() as its listener and is not released here, even if it
            // is also a TrackRangeListener.
            if (effect instanceof ClipTrack) {
                ((ClipTrack) effect).setListener(asset.x());
            } else if (effect instanceof TrackRangeListener) {
                ((TrackRangeListener) effect).release();
            }
        }
        // Each field is nulled after release, so running the task again skips it.
        if (null != asset.p0) {
            asset.p0.release();
            asset.p0 = null;
        }
        if (null != asset.A0) {
            asset.A0.release();
            asset.A0 = null;
        }
    }
}
