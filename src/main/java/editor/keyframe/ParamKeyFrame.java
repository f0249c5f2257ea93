/*
 * Stores a keyframe's named parameters in three maps split by number type, and does copying,
 * interpolation and draft conversion map by map. Interpolation gathers the keys of both neighbours
 * per map, then fills each key from whichever neighbours hold it; keys this frame already has but
 * neither neighbour holds are never removed. Reading a draft merges into the maps and writing one
 * copies them, so loading more than once keeps earlier keys.
 */
package editor.keyframe;

import app.timeline.model.ClipAdjustment;
import app.preload.Provider;
import app.util3.CommonUtils;
import com.huawei.hms.videoeditor.sdk.keyframe.c;
import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Keyframe of named int, float and long parameters. convertToDraft and loadFromDraft map intValues to
 * curves, longValues to layers and floatValues to masks in both directions, so a round trip keeps
 * each map in its own slot.
 */
public final class ParamKeyFrame extends c implements
    Provider<ClipAdjustment.CurveSet> {

    /**
     * Raw maps with String keys; each getter casts to its boxed type, so a value of another type,
     * for example from a draft, makes that getter throw ClassCastException.
     */
    public final HashMap intValues;
    public final HashMap floatValues;
    public final HashMap longValues;

    public ParamKeyFrame(long timestampUs) {
        super(timestampUs);
        intValues = new HashMap();
        floatValues = new HashMap();
        longValues = new HashMap();
    }

    /**
     * Copy the content contained in the parameter keyframe other
     *
     * @param other The parameter keyframe
     */
    @Override
    public final void d(c other) {
        // a is copied from any source; the maps only from another ParamKeyFrame.
        a = other.a;
        if (other instanceof ParamKeyFrame) {
            ParamKeyFrame frame = (ParamKeyFrame) other;
            // Clearing before putAll makes each map an exact copy of the source's rather than a
            // merge.
            this.intValues.clear();
            this.intValues.putAll(frame.intValues);
            this.floatValues.clear();
            this.floatValues.putAll(frame.floatValues);
            this.longValues.clear();
            this.longValues.putAll(frame.longValues);
        } else {
            EditorLog.error("copyFrom failure");
        }
    }

    /**
     * Interpolation based on the parameter keyframe
     *
     * @param former The keyframe before the current keyframe (may be null)
     * @param latter The keyframe behind the current keyframe (may be null)
     */
    @Override
    public final void e(c former, c latter) {
        // Union of keys from whichever neighbours are ParamKeyFrames; a null or non-matching
        // neighbour adds nothing.
        HashSet<String> intKeySet = new HashSet<>();
        HashSet<String> floatKeySet = new HashSet<>();
        HashSet<String> longKeySet = new HashSet<>();
        ParamKeyFrame prev;
        if (former instanceof ParamKeyFrame) {
            prev = (ParamKeyFrame) former;
            intKeySet.addAll(prev.intValues.keySet());
            floatKeySet.addAll(prev.floatValues.keySet());
            longKeySet.addAll(prev.longValues.keySet());
        } else {
            prev = null;
        }
        ParamKeyFrame next;
        if (latter instanceof ParamKeyFrame) {
            next = (ParamKeyFrame) latter;
            intKeySet.addAll(next.intValues.keySet());
            floatKeySet.addAll(next.floatValues.keySet());
            longKeySet.addAll(next.longValues.keySet());
        } else {
            next = null;
        }
        // With both neighbours, each int and float key goes to a helper call, and long keys are
        // computed here.
        if (prev != null && next != null) {
            for (String key : intKeySet) {
                com.bytedance.apm.common.utility.c.C0(a, prev, next, key, this);
            }
            for (String key : floatKeySet) {
                com.bytedance.apm.common.utility.c.m0(a, prev, next, key, this);
            }
            for (String key : longKeySet) {
                final long timestamp = a;
                // A neighbour counts only if it holds the key; if just one does, its value is
                // copied unchanged.
                ParamKeyFrame r2 = prev.longValues.containsKey(key) ? prev : null;
                ParamKeyFrame r3 = next.longValues.containsKey(key) ? next : null;
                if (r2 == null || r3 == null) {
                    if (r2 != null) {
                        long value1 = r2.getLong(key);
                        this.longValues.put(key, value1);
                    } else if (r3 != null) {
                        long value2 = r3.getLong(key);
                        this.longValues.put(key, value2);
                    } else {
                        CommonUtils.logStringPair("interpolatorLongValue fail key = ", key);
                    }
                } else {
                    // Integer division truncates: prev at 0 holding 100, next at 1000 holding 200,
                    // timestamp 250 gives 100 + 100*250/1000 = 125. Equal neighbour times skip the
                    // division and keep prev's value.
                    long a1 = r2.a;
                    long a2 = r3.a;
                    long value1 = r2.getLong(key);
                    long value2 = r3.getLong(key);
                    if (a1 != a2) {
                        value1 += (value2 - value1) * (timestamp - a1) / (a2 - a1);
                    }
                    this.longValues.put(key, value1);
                }
            }
        } else {
            // With one neighbour, each of its keys is copied as is; with none, nothing is written
            // and an error is logged.
            if (prev != null) {
                for (String key : intKeySet) {
                    if (prev.intValues.containsKey(key)) {
                        this.intValues.put(key, prev.intValues.get(key));
                    }
                }
                for (String key : floatKeySet) {
                    if (prev.floatValues.containsKey(key)) {
                        this.floatValues.put(key, prev.floatValues.get(key));
                    }
                }
                for (String key : longKeySet) {
                    if (prev.longValues.containsKey(key)) {
                        this.longValues.put(key, prev.longValues.get(key));
                    }
                }
            } else if (next != null) {
                for (String key : intKeySet) {
                    if (next.intValues.containsKey(key)) {
                        this.intValues.put(key, next.intValues.get(key));
                    }
                }
                for (String key : floatKeySet) {
                    if (next.floatValues.containsKey(key)) {
                        this.floatValues.put(key, next.floatValues.get(key));
                    }
                }
                for (String key : longKeySet) {
                    if (next.longValues.containsKey(key)) {
                        this.longValues.put(key, next.longValues.get(key));
                    }
                }
            } else {
                EditorLog.error("interpolate failure");
            }
        }
    }

    /**
     * Writes a, type 1004 and a copy of the maps as a CurveSet into the cache field.
     */
    @Override
    public final void f(ClipAdjustment keyframe) {
        keyframe.duration = a;
        keyframe.type = 1004;
        keyframe.cache = convertToDraft();
    }

    /**
     * Value comes before key here, the reverse of setInt.
     */
    public final void setFloat(float value, String key) {
        this.floatValues.put(key, value);
    }

    public final void setInt(String key, int value) {
        this.intValues.put(key, value);
    }

    /**
     * putAll merges: keys in this frame but not in the draft keep their values, and matching keys
     * are overwritten.
     */
    @Override
    public final void loadFromDraft(ClipAdjustment.CurveSet keyframe) {
        HashMap intMap = keyframe.curves;
        if (intMap != null) {
            this.intValues.putAll(intMap);
        }
        HashMap map = keyframe.layers;
        if (map != null) {
            this.longValues.putAll(map);
        }
        HashMap floatMap = keyframe.masks;
        if (floatMap != null) {
            this.floatValues.putAll(floatMap);
        }
    }

    /**
     * Each map is copied into a new HashMap, so later edits to this frame do not change the
     * returned CurveSet, nor the reverse.
     */
    @Override
    public final ClipAdjustment.CurveSet convertToDraft() {
        ClipAdjustment.CurveSet curveSet = new ClipAdjustment.CurveSet();
        HashMap map = this.intValues;
        if (map != null) {
            curveSet.curves = new HashMap(map);
        } else {
            curveSet.curves = null;
        }
        HashMap map2 = this.longValues;
        if (map2 != null) {
            curveSet.layers = new HashMap(map2);
        } else {
            curveSet.layers = null;
        }
        HashMap map3 = this.floatValues;
        if (map3 != null) {
            curveSet.masks = new HashMap(map3);
        } else {
            curveSet.masks = null;
        }
        return curveSet;
    }

    /**
     * A missing key reads as 0, so callers cannot tell absence from a stored 0.
     */
    public final float getFloat(String key) {
        Float value = (Float) this.floatValues.get(key);
        return value != null ? value : 0.0f;
    }

    public final int getInt(String key) {
        Integer value = (Integer) this.intValues.get(key);
        return value != null ? value : 0;
    }

    public final long getLong(String key) {
        Long value = (Long) this.longValues.get(key);
        return value != null ? value : 0;
    }
}
