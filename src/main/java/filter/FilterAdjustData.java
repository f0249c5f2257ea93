/*
 * Holds a snapshot of one filter on a clip: its name, path, id, effect and time span, plus twelve
 * adjustment values. Every field is final and is set once by the constructor, with no checks.
 */
package filter;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

/**
 * The adjustment values of a filter applied to a clip, with the filter's name, path and id, its
 * effect and the effect's start and end.
 */
public class FilterAdjustData {
    public final String name;
    public final String path;
    public final String id;
    public final HVEEffect effect;
    /**
     * Start and end are stored as given; nothing checks that start comes before end.
     */
    public final long startTime;
    public final long endTime;
    public final float brightness;
    public final float contrast;
    public final float saturation;
    public final float exposure;
    public final float highlights;
    public final float temperature;
    public final float hue;
    public final float sharpness;
    public final float fade;
    public final float vignette;
    public final float grain;
    public final float clarity;

    /**
     * The twelve floats come in a fixed order, brightness through clarity; because they share one
     * type, two passed in the wrong order still compile and each lands in the other's field.
     */
    public FilterAdjustData(String name, String path, String id, HVEEffect effect, long startTime, long endTime,
            float brightness, float contrast, float saturation, float exposure, float highlights, float temperature,
            float hue, float sharpness, float fade, float vignette, float grain, float clarity) {
        this.name = name;
        this.path = path;
        this.id = id;
        this.effect = effect;
        this.startTime = startTime;
        this.endTime = endTime;
        this.brightness = brightness;
        this.contrast = contrast;
        this.saturation = saturation;
        this.exposure = exposure;
        this.highlights = highlights;
        this.temperature = temperature;
        this.hue = hue;
        this.sharpness = sharpness;
        this.fade = fade;
        this.vignette = vignette;
        this.grain = grain;
        this.clarity = clarity;
    }
}
