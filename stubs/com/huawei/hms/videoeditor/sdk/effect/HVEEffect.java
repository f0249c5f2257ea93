// Stands in for the Huawei Video Editor SDK's HVEEffect (an effect on an effect lane).
package com.huawei.hms.videoeditor.sdk.effect;

public class HVEEffect {

    /** The kinds of effects. */
    public enum HVEEffectType {
        NORMAL, FILTER, ADJUST, MASK, BEAUTY, TRANSITION, TRANSITION_NORMAL, SEGMENTATION, BODY_SEG,
        AI_COLOR, FACE_REENACT, FACE_SMILE, FACMOSAIC, FENRENEX, HUMAN_TRACKING, WINGS
    }

    /** What an effect is made from: its name, material id and material path (obfuscated name a_2). */
    public static class a_2 {
        public final String name;
        public final String id;
        public final String path;

        public a_2(String name, String id, String path) {
            this.name = name;
            this.id = id;
            this.path = path;
        }
    }

    /** Index of the effect in its lane. */
    public int h;

    /** Index of the effect's lane. */
    public int i;

    /** The effect's kind. */
    public HVEEffectType g;

    /** Start and end of the effect on the timeline, in ms. */
    public long startTime;
    public long endTime;

    public long i() {
        return startTime;
    }

    public long l() {
        return endTime;
    }

    private final java.util.Map<String, Float> floatParams = new java.util.HashMap<>();

    /** The effect's float parameter by key (0 when unset). */
    public float A(String key) {
        Float value = floatParams.get(key);
        return value == null ? 0f : value;
    }

    /** The effect's length (ms). */
    public long y() {
        return endTime - startTime;
    }

    /** The effect's material ids: a its material id. */
    public final Ids m = new Ids();

    public static class Ids {
        public String a;
    }
    /** What the effect was made from (its material's name, id and path); null when not known. */
    public a_2 options;
    private final java.util.Map<String, String> stringParams = new java.util.HashMap<>();

    /** Sets one of the effect's string settings. */
    public void M(String key, String value) {
        stringParams.put(key, value);
    }

    /** Sets where the effect ends on the timeline (ms). */
    public void s(long endTime) {
        this.endTime = endTime;
    }

    /** The editor the effect belongs to. */
    public java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> f_3;

    /** A copy of the effect: same class, kind, times, material and parameters. */
    public HVEEffect v() {
        HVEEffect copy;
        try {
            copy = getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            copy = new HVEEffect();
        }
        copy.g = g;
        copy.h = h;
        copy.i = i;
        copy.startTime = startTime;
        copy.endTime = endTime;
        copy.options = options;
        copy.f_3 = f_3;
        copy.m.a = m.a;
        copy.floatParams.putAll(floatParams);
        copy.stringParams.putAll(stringParams);
        return copy;
    }
    /** How an effect is trimmed: at its start or its end. */
    public enum HVEEffectTrimType {
        TRIM_IN, TRIM_OUT
    }

    /** The effect's int settings ("from" and "to" of a transition: the indexes of its two assets). */
    public java.util.HashMap params = new java.util.HashMap();

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** Sets the effect's length (ms, as y() gives it) by moving its end. */
    public void setDuration(long duration) {
        endTime = startTime + duration;
    }

    /** One of the effect's int settings; -1 when unset. */
    public synchronized int getParamInt(String key) {
        Object value = params.get(key);
        return value instanceof Integer ? (Integer) value : -1;
    }

    public synchronized void putParam(int value, String key) {
        params.put(key, value);
    }

    /** The indexes of a transition's two assets. */
    public int getFrom() {
        return getParamInt("from");
    }

    public int getTo() {
        return getParamInt("to");
    }

    /** A copy of the effect (as v() makes it) with its int settings. */
    public HVEEffect copy() {
        HVEEffect copy = v();
        copy.params = new java.util.HashMap(params);
        return copy;
    }

    /** The effect's saved state (toState) and taking it back (restore). */
    public app.timeline.model.EffectState toState() {
        app.timeline.model.EffectState state = new app.timeline.model.EffectState();
        state.effectCallback = options;
        state.effectType = g;
        state.startTime = startTime;
        state.endTime = endTime;
        return state;
    }

    public void restore(app.timeline.model.EffectState state) {
        options = state.effectCallback;
        g = state.effectType;
        startTime = state.startTime;
        endTime = state.endTime;
    }

    public HVEEffect() {
    }

    /** An effect of the editor, made from options, of the kind. */
    public HVEEffect(java.lang.ref.WeakReference<com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor> editor, a_2 options, HVEEffectType type) {
        this.f_3 = editor;
        this.options = options;
        this.g = type;
    }

    /** The float parameters (b, by key); K sets one, L sets an int one, I whether the effect cycles. */
    public final java.util.Map<String, Float> b = floatParams;
    public boolean cycle;

    public synchronized void K(float value, String key) {
        floatParams.put(key, value);
    }

    public synchronized void L(int value, String key) {
        putParam(value, key);
    }

    public synchronized void I(boolean cycle) {
        this.cycle = cycle;
    }

    /** Whether the effect has readied what it draws; the stand-in readies nothing. */
    public boolean F() {
        return false;
    }

    /** The effect's name (its material's), null when not known. */
    public String z() {
        return options == null ? null : options.name;
    }

    /** Draws the effect at time (ms) into the target; the stand-in draws nothing. */
    public void d(long time, app.preload.FrameTarget target) {
    }
}
