/*
 * Holds one effect's settings on the timeline: its SDK effect type and callback, time span, layer,
 * size, visibility, looping frames, text metadata and the material it is built from. Five untyped
 * maps keep parameters by kind, beside a filter list and an optional effect layer.
 */
package app.timeline.model;

import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;

import effects.EffectLayer;
import effects.FilterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EffectState {
    public HVEEffect.a_2 effectCallback;
    public HVEEffect.HVEEffectType effectType;
    public long startTime;
    public long endTime;
    public int layer;
    public boolean visible;
    public int width;
    public int height;
    public boolean looping;
    public ArrayList frames;
    public String name;
    public String description;
    public HashMap paramMap = new HashMap<>();
    public HashMap colorMap = new HashMap<>();
    public HashMap floatMap = new HashMap<>();
    public HashMap textMap = new HashMap<>();
    public HashMap boolMap = new HashMap<>();
    public EffectLayer effectLayer = null;
    public List<FilterItem> filters = new ArrayList<>();
    public String tag;
    public String category;
    public String source;
    public String icon;

    /**
     * Text fields start as empty strings rather than null, so readers need no null checks on them;
     * frames stays null until set.
     */
    public EffectState() {
        this.name = "";
        this.description = "";
        this.tag = "";
        this.category = "";
        this.source = "";
        this.icon = "";
    }

    /** The material the effect is made from. */
    public EffectMaterial material = new EffectMaterial();
}
