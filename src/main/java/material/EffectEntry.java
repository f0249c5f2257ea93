package material;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

/**
 * A filter applied by a panel: the material (name, path, content id), the effect made from it,
 * its span on the timeline and its strength.
 */
public final class EffectEntry {
    public final String name;
    public final String path;
    public final String contentId;
    public final HVEEffect effect;
    public final long startTime;
    public final long endTime;
    public final float strength;

    public EffectEntry(String name, String path, String contentId, HVEEffect effect, long startTime, long endTime,
            float strength) {
        this.name = name;
        this.path = path;
        this.contentId = contentId;
        this.effect = effect;
        this.startTime = startTime;
        this.endTime = endTime;
        this.strength = strength;
    }
}
