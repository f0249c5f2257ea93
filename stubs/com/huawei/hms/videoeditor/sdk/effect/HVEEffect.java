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
    /** Whether the effect has readied what it draws (F) and releasing that (z); the stand-in readies nothing. */
    public boolean F() {
        return false;
    }

    public void z() {
    }
}
