/*
 * An image asset that carries a WordClip draft record next to the editor's own state, so
 * converting to a draft and copying both keep that record's fields. Loading resets the incoming
 * clip's transform and name before the superclass consumes it. The two draft-conversion overrides
 * build a clip seeded from primalDataAsset and filled by F0. The two copy overrides build a new
 * asset with the same source, span and size.
 */
package ai.tasks;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;

import app.asset.AssetExtra;
import app.timeline.model.Transform;
import app.timeline.model.WordClip;

import java.lang.ref.WeakReference;

public final class DraftImageAsset extends HVEImageAsset {

    /**
     * Draft record whose name, layer index, extras and keyframes override what F0 writes during
     * conversion; when it is null, conversion starts from an empty WordClip.
     */
    public WordClip primalDataAsset;

    public DraftImageAsset(WeakReference<HuaweiVideoEditor> videoEditor, String path) {
        super(videoEditor, path);
    }

    public DraftImageAsset(WeakReference<HuaweiVideoEditor> videoEditor, String uuid, long duration, int width, int height) {
        super(videoEditor, uuid, duration, width, height);
    }

    /**
     * Before handing the clip to the superclass, replaces its transform with a fresh Transform and
     * its name with HuaweiVideoEditor.N, so super.H0 never sees the transform or name the draft
     * held.
     */
    @Override
    public final void H0(WordClip wordClip) {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("loadFromDraft");
        wordClip.transform = new app.timeline.model.Transform();
        wordClip.name = HuaweiVideoEditor.N;
        super.H0(wordClip);
    }

    @Override
    public final Object g() {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("convertToDraft primalDataAsset is null:" + (primalDataAsset == null));
        // Seeds from a WordClip built from primalDataAsset when one is set and lets F0 write the
        // asset's state. The four fields are then restored from primalDataAsset so they win over
        // F0's values; extras and keyframes are assigned as the same objects, not copied.
        WordClip clip = primalDataAsset != null ? new WordClip(primalDataAsset) : new WordClip();
        F0(clip);
        if (null != primalDataAsset) {
            clip.name = primalDataAsset.name;
            clip.layerIndex = primalDataAsset.layerIndex;
            clip.extras = primalDataAsset.extras;
            clip.keyframes = primalDataAsset.keyframes;
        }
        return clip;
    }

    /**
     * Same steps as g, with the result typed as WordClip.
     */
    @Override
    public final WordClip x1_3() {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("convertToDraft primalDataAsset is null:" + (primalDataAsset == null));
        WordClip clip = primalDataAsset != null ? new WordClip(primalDataAsset) : new WordClip();
        F0(clip);
        if (null != primalDataAsset) {
            clip.name = primalDataAsset.name;
            clip.layerIndex = primalDataAsset.layerIndex;
            clip.extras = primalDataAsset.extras;
            clip.keyframes = primalDataAsset.keyframes;
        }
        return clip;
    }

    @Override
    public final com.huawei.hms.videoeditor.sdk.asset.d y1_3() {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("copy asset ");
        // The duration argument is b_5 - a_6, e.g. 5000 and 1000 give 4000, while q, h, t and u
        // fill the editor, uuid, width and height parameters.
        DraftImageAsset asset = new DraftImageAsset(q, h, (b_5 - a_6)
                , t, u);
        D0(asset);
        // After D0 the copy gets a new AssetExtra(0) whose data is this asset's N0(), and the same
        // s0 value.
        asset.C = new AssetExtra(0);
        asset.C.data = N0();
        asset.s0 = s0;
        if (null != primalDataAsset) {
            // The copy gets its own WordClip built from primalDataAsset, so reassigning a field on
            // one asset's record does not change the other's.
            asset.primalDataAsset = new WordClip(primalDataAsset);
        }
        return asset;
    }

    /**
     * Same copy as y1_3, typed as HVEAsset.
     */
    @Override
    public final HVEAsset s() {
        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("copy asset ");
        DraftImageAsset asset = new DraftImageAsset(q, h, (b_5 - a_6)
                , t, u);
        D0(asset);
        asset.C = new AssetExtra(0);
        asset.C.data = N0();
        asset.s0 = s0;
        if (null != primalDataAsset) {
            asset.primalDataAsset = new WordClip(primalDataAsset);
        }
        return asset;
    }

}
