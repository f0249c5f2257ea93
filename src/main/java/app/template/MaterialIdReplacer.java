/*
 * For each distinct id, the value stored in the database (absoluteDir) is written into every place
 * in the timeline that names that id. These places are effect materials, clip sources, word
 * styles, canvases, in, out and loop animations, bubbles, flowers and text templates. They are
 * searched across the four named tracks, the general track list and the effect tracks.
 * replaceInLane does the per-track work, while replaceIds handles the effect tracks itself. The
 * project is changed in place.
 */
package app.template;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import crypto.Crypto;
import app.db.MaterialDb;
import app.timeline.model.EffectState;
import app.timeline.model.KeyframeTrack;
import app.timeline.model.TimelineItem;
import app.timeline.model.WordClip;
import app.util3.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Puts the local paths of downloaded resources into the project's lanes in place of their
 * resource ids. Iterates resourceIds (deduped via TreeSet), looks up the local store, and
 * patches the paths of every element that refers to the id.
 */
public final class MaterialIdReplacer {
    /**
     * @param resourceIds resource IDs to replace paths
     * @param dataProject project whose lanes get the paths
     * @return the project, updated for each id up to the first one not found in the db.
     */
    public static TimelineItem replaceIds(List<String> resourceIds, TimelineItem dataProject) {
        // The TreeSet removes duplicates and sorts the ids, so each id is looked up once and in
        // ascending order. That order decides which ids are patched before an early return. For
        // example, ["b","a","b"] becomes ["a","b"].
        ArrayList resourceIdList = new ArrayList(new TreeSet(resourceIds));
        // One MaterialDb is opened per call, and each id is queried separately.
        MaterialDb copyTemplateDb = new MaterialDb();
        Iterator it = resourceIdList.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            String absoluteDir = copyTemplateDb.queryById(id).g;
            // A missing id ends the whole call. With ids a, b and c where b is missing, only a is
            // patched and the partly patched project is returned.
            if (TextUtils.isEmpty(absoluteDir)) {
                CommonUtils.logStringPair("the element is not in db, id is :", id);
                return dataProject;
            }
            TimelineItem dataProject2 = dataProject;
            // A null project is logged once for each found id and stays null, and the loop still
            // queries the remaining ids.
            if (dataProject2 == null) {
                EditorLog.error("input dataProject is null");
                dataProject = null;
            } else {
                // Each of the four named tracks may be absent, but the general track list is
                // iterated without a null check, so it must be non-null.
                KeyframeTrack keyframeTrack = dataProject2.timeline.primaryTrack;
                if (keyframeTrack != null) {
                    replaceInLane(keyframeTrack, id, absoluteDir);
                }
                KeyframeTrack keyframeTrack2 = dataProject2.timeline.secondaryTrack;
                if (keyframeTrack2 != null) {
                    replaceInLane(keyframeTrack2, id, absoluteDir);
                }
                KeyframeTrack keyframeTrack3 = dataProject2.timeline.tertiaryTrack;
                if (keyframeTrack3 != null) {
                    replaceInLane(keyframeTrack3, id, absoluteDir);
                }
                KeyframeTrack keyframeTrack4 = dataProject2.timeline.baseTrack;
                if (keyframeTrack4 != null) {
                    replaceInLane(keyframeTrack4, id, absoluteDir);
                }
                Iterator it2 = dataProject2.timeline.tracks.iterator();
                while (it2.hasNext()) {
                    replaceInLane((KeyframeTrack) it2.next(), id, absoluteDir);
                }
                // On effect tracks only the effects are patched, not the clips, unlike the tracks
                // passed to replaceInLane. Both branches return the same project object.
                ArrayList arrayList = dataProject2.timeline.effectTracks;
                if (arrayList != null) {
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        Iterator it4 = ((KeyframeTrack) it3.next()).effects.iterator();
                        while (it4.hasNext()) {
                            EffectState effectState = (EffectState) it4.next();
                            if (!TextUtils.isEmpty(effectState.material.resourceId) && id.equals(effectState.material.resourceId)) {
                                effectState.material.localPath = absoluteDir;
                            }
                        }
                    }
                    dataProject = dataProject2;
                } else {
                    dataProject = dataProject2;
                }
            }
        }
        return dataProject;
    }

    /**
     * Patches one track: every clip's effects and id-carrying fields first, then the track's own
     * effects. Each field is written only when its id equals resourceId exactly, and one clip may
     * match in several fields, each getting the same value.
     */
    public static void replaceInLane(KeyframeTrack element, String resourceId, String absoluteDir) {
        // The clips and effects lists may each be null, and a null list is skipped.
        CopyOnWriteArrayList copyOnWriteArrayList = element.clips;
        if (copyOnWriteArrayList != null) {
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                WordClip word = (WordClip) it.next();
                Iterator it2 = word.clipEffects.iterator();
                while (it2.hasNext()) {
                    EffectState effectState = (EffectState) it2.next();
                    if (!TextUtils.isEmpty(effectState.material.resourceId) && resourceId.equals(effectState.material.resourceId)) {
                        effectState.material.localPath = absoluteDir;
                    }
                }
                if (!TextUtils.isEmpty(word.sourceId) && resourceId.equals(word.sourceId)) {
                    word.sourcePath = absoluteDir;
                }
                HVEWordStyle wordStyle = word.style;
                if (wordStyle != null
                        && !TextUtils.isEmpty(wordStyle.o)
                        && resourceId.equals(word.style.o)) {
                    // The style is the one place that gets Crypto.resolve(absoluteDir) instead of
                    // the raw value.
                    word.style.a = Crypto.resolve(absoluteDir);
                }
                HVECanvas canvas = word.canvas;
                if (canvas != null
                        && !TextUtils.isEmpty(canvas.d)
                        && resourceId.equals(word.canvas.d)) {
                    word.canvas.c = absoluteDir;
                }
                // These ids are compared without an emptiness check; equals against a null field
                // is false, so only a matching id writes.
                if (resourceId.equals(word.inAnimationId)) {
                    word.inAnimationPath = absoluteDir;
                }
                if (resourceId.equals(word.outAnimationId)) {
                    word.outAnimationPath = absoluteDir;
                }
                if (resourceId.equals(word.loopAnimationId)) {
                    word.loopAnimationPath = absoluteDir;
                }
                if (resourceId.equals(word.bubbleId)) {
                    word.bubblePath = absoluteDir;
                }
                if (resourceId.equals(word.flowerId)) {
                    word.flowerPath = absoluteDir;
                }
                if (resourceId.equals(word.textTemplateId)) {
                    word.textTemplatePath = absoluteDir;
                }
            }
        }
        // Track-level effects are patched even when the track has no clips list.
        CopyOnWriteArrayList copyOnWriteArrayList2 = element.effects;
        if (copyOnWriteArrayList2 != null) {
            Iterator it3 = copyOnWriteArrayList2.iterator();
            while (it3.hasNext()) {
                EffectState effectState2 = (EffectState) it3.next();
                if (!TextUtils.isEmpty(effectState2.material.resourceId) && resourceId.equals(effectState2.material.resourceId)) {
                    effectState2.material.localPath = absoluteDir;
                }
            }
        }
    }
}
