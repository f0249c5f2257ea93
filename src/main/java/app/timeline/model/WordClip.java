/*
 * Holds everything about one text clip on the timeline: SDK canvas, cut and style objects,
 * placement and scale, position and alpha lists, font and source details, in, out and loop
 * animations, a frame cache, and material ids. The copy constructor builds one clip from another,
 * calling setCanvas and setCut to rebuild those two objects and getCachedFrames to carry over only
 * the cache entry in use. Mutable lists in the copy are new lists holding the same elements, while
 * transform and animation stay shared references between the two clips.
 */
package app.timeline.model;

import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVECanvas;
import com.huawei.hms.videoeditor.sdk.bean.HVECut;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;
import com.huawei.hms.videoeditor.sdk.engine.word.TypesettingParams;

import data.AudioSegment;
import data.CanvasBackgroundData;
import data.ColorValue;
import effects.EffectLayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WordClip {
    public HVECanvas canvas;
    public HVECut cut;
    public HVEWordAsset.b_2 wordOptions;
    public TypesettingParams typesettingParams;
    public String sourcePath;
    public String format;
    public long inPoint = 0L;
    public long outPoint = 0L;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float rotation = 0.0F;
    public List<Float> xPositions = new ArrayList<>();
    public List<Float> yPositions = new ArrayList<>();
    public List<Float> alphas = new ArrayList<>();
    public boolean flipped = false;
    public boolean mirrored = false;
    public int layerIndex = -1;
    public int trackIndex = -1;
    public int offsetX = 0;
    public int offsetY = 0;
    public boolean visible = false;
    public String label = "";
    public List<EffectLayer> effectLayers = new ArrayList<>();
    public HashMap extras;
    public String colorHex;
    public String shadowColor;
    public int maxLines;
    public boolean locked;
    public int sourceWidth;
    public int sourceHeight;
    public String fontFamily;
    public int styleId;
    public int alignment;
    public String typeface;
    public String fontUrl;
    public String sourceUrl;
    public FrameCache frameCache;
    public Transform transform;
    public CopyOnWriteArrayList tracks;
    public long duration;
    public String inAnimationName;
    public long inAnimationDuration;
    public String inAnimationPath;
    public String fileName;
    public String thumbnail;
    public CopyOnWriteArrayList stickers;
    public String outAnimationName;
    public long outAnimationDuration;
    public String outAnimationPath;
    public boolean reversed;
    public boolean frozen;
    public boolean stabilized;
    public boolean mute;
    public String loopAnimationName;
    public long loopAnimationDuration;
    public String loopAnimationPath;
    public boolean enabled;
    public boolean dirty;
    public float volume;
    public String uri;
    public CopyOnWriteArrayList subtitles;
    public long createTime;
    public int blendMode;
    public HVEWordStyle style;
    public String styleName;
    public String stylePath;
    public CopyOnWriteArrayList keyframes;
    public String tag;
    public int type;
    public String name;
    public boolean editable;
    public boolean selected;
    public HVEWordAsset.a_2 animation;
    public String language;
    public boolean ellipsis;
    public int zIndex;

    /**
     * Leaves extras empty, both color strings empty, maxLines at -1 and locked false; every other
     * field keeps its initializer or stays null or zero.
     */
    public WordClip() {
        new HashMap<>();
        extras = new HashMap<>();
        colorHex = "";
        shadowColor = "";
        maxLines = -1;
        locked = false;
    }

    // Frames stored in the cache under its current key, or null.
    public final List<AudioSegment> getCachedFrames() {
        FrameCache cache = this.frameCache;
        List<AudioSegment> frames = null;
        // Returns null when there is no cache, no key, no map, or the key is absent; a key mapped
        // to null also gives null. With key "k" and map {"k": L, "j": M}, the result is L itself,
        // not a copy.
        if (cache != null && cache.key != null) {
            String key = cache.key;
            HashMap<String, List<AudioSegment>> map = cache.frameMap;
            if (map != null && map.containsKey(key)) {
                frames = map.get(key);
            }
        }
        return frames;
    }

    /**
     * Replaces this clip's canvas with a new HVECanvas built from other, or clears it on null, so
     * later edits to other's canvas object do not reach this one.
     */
    public final void setCanvas(HVECanvas other) {
        if (other != null) {
            HVECanvas copy = new HVECanvas();
            this.canvas = copy;
            // Field a is taken from getType() rather than read directly; c, d and f are assigned
            // as they stand.
            copy.a = other.getType();
            copy.c = other.c;
            copy.d = other.d;
            copy.f = other.f;
            ColorValue color = other.b;
            // When other's b or e is null, the new canvas keeps HVECanvas's own default for that
            // field.
            if (color != null) {
                copy.b = new ColorValue(color);
            }
            CanvasBackgroundData background = other.e;
            if (background != null) {
                // The three values are read in y, z, x order but passed to the constructor as x,
                // y, z.
                float y = background.y;
                float z = background.z;
                float x = background.x;
                copy.e = new CanvasBackgroundData(x, y, z);
            }
        } else {
            this.canvas = null;
        }
    }

    /**
     * Rebuilds the cut from other's four GL corner coordinates, then copies width, height and
     * their maxima through setters; null clears the cut.
     */
    public final void setCut(HVECut other) {
        if (other != null) {
            (cut = new HVECut(other.getGlLeftBottomX(), other.getGlLeftBottomY(), other.getGlRightTopX(), other.getGlRightTopY()))
                    .setWidth(other.getWidth());
            cut.setHeight(other.getHeight());
            cut.setWidthMax(other.getWidthMax());
            cut.setHeightMax(other.getHeightMax());
        } else {
            cut = null;
        }
    }

    public int getType() {
        return type;
    }

    // Copies another clip; lists, canvas, cut and style are duplicated, transform and animation are shared.
    public WordClip(WordClip other) {
        // This constructor does not chain to the no-arg one, so it repeats the same defaults
        // before copying.
        new HashMap<>();
        this.extras = new HashMap<>();
        this.colorHex = "";
        this.shadowColor = "";
        this.maxLines = -1;
        this.locked = false;
        this.sourceWidth = other.sourceWidth;
        this.sourceHeight = other.sourceHeight;
        this.fontFamily = other.fontFamily;
        this.alignment = other.alignment;
        this.styleId = other.styleId;
        this.typeface = other.typeface;
        this.fontUrl = other.fontUrl;
        setCanvas(other.canvas);
        this.sourceUrl = other.sourceUrl;

        // The new cache holds only the entry under other's current key; other entries are dropped.
        // For key "k" and map {"k": L, "j": M}, the copy gets {"k": L}, with L the same list
        // object, not a copy.
        FrameCache src = other.frameCache;
        String key = (src == null) ? null : src.key;
        List<AudioSegment> frames = other.getCachedFrames();
        if (key != null && frames != null) {
            FrameCache dst = new FrameCache();
            this.frameCache = dst;
            dst.key = key;
            dst.frameMap.put(key, frames);
        } else {
            // No cache is made when other has no key or no frames under it.
            this.frameCache = null;
        }

        // Shared reference: changes made through one clip's transform show in the other.
        this.transform = other.transform;
        // Lists here and below are copied shallowly: a new list, the same element objects, and
        // null stays null.
        CopyOnWriteArrayList otherTracks = other.tracks;
        if (otherTracks != null) {
            this.tracks = new CopyOnWriteArrayList<>(otherTracks);
        } else {
            this.tracks = null;
        }
        this.duration = other.duration;
        this.inAnimationName = other.inAnimationName;
        this.inAnimationDuration = other.inAnimationDuration;
        this.inAnimationPath = other.inAnimationPath;
        this.offsetX = other.offsetX;
        this.offsetY = other.offsetY;
        this.fileName = other.fileName;
        this.thumbnail = other.thumbnail;
        List<Float> positions = other.xPositions;
        if (positions != null) {
            // The position and alpha copies become CopyOnWriteArrayList, though the field
            // initializers use ArrayList.
            this.xPositions = new CopyOnWriteArrayList<>(positions);
        } else {
            this.xPositions = null;
        }
        List<Float> otherYPositions = other.yPositions;
        if (otherYPositions != null) {
            this.yPositions = new CopyOnWriteArrayList<>(otherYPositions);
        } else {
            this.yPositions = null;
        }
        List<Float> otherAlphas = other.alphas;
        if (otherAlphas != null) {
            this.alphas = new CopyOnWriteArrayList<>(otherAlphas);
        } else {
            this.alphas = null;
        }
        this.trackIndex = other.trackIndex;
        // setCut builds a separate HVECut, as setCanvas did for the canvas above.
        setCut(other.cut);
        CopyOnWriteArrayList otherStickers = other.stickers;
        if (otherStickers != null) {
            this.stickers = new CopyOnWriteArrayList<>(otherStickers);
        } else {
            this.stickers = null;
        }
        this.outAnimationName = other.outAnimationName;
        this.outAnimationDuration = other.outAnimationDuration;
        this.outAnimationPath = other.outAnimationPath;
        this.reversed = other.reversed;
        this.frozen = other.frozen;
        this.stabilized = other.stabilized;
        this.mute = other.mute;
        this.loopAnimationName = other.loopAnimationName;
        this.loopAnimationDuration = other.loopAnimationDuration;
        this.loopAnimationPath = other.loopAnimationPath;
        this.enabled = other.enabled;
        this.dirty = other.dirty;
        this.volume = other.volume;
        this.uri = other.uri;
        // The HashMap copy constructor throws NullPointerException if other.extras is null; both
        // constructors here set it non-null, so only a later reassignment to null could trigger
        // this.
        HashMap map = new HashMap<>(other.extras);
        this.extras = new HashMap<>(map);
        this.rotation = other.rotation;
        this.scaleY = other.scaleY;
        CopyOnWriteArrayList otherSubtitles = other.subtitles;
        if (otherSubtitles != null) {
            this.subtitles = new CopyOnWriteArrayList<>(otherSubtitles);
        } else {
            this.subtitles = null;
        }
        this.createTime = other.createTime;
        this.blendMode = other.blendMode;
        HVEWordStyle otherStyle = other.style;
        if (otherStyle != null) {
            (this.style = new HVEWordStyle()).a(otherStyle);
        } else {
            this.style = null;
        }
        this.locked = other.locked;
        this.styleName = other.styleName;
        this.stylePath = other.stylePath;
        CopyOnWriteArrayList otherKeyframes = other.keyframes;
        if (otherKeyframes != null) {
            this.keyframes = new CopyOnWriteArrayList<>(otherKeyframes);
        } else {
            this.keyframes = null;
        }
        this.tag = other.tag;
        this.inPoint = other.inPoint;
        this.outPoint = other.outPoint;
        // Read through getType(), which returns the same type field.
        this.type = other.getType();
        this.name = other.name;
        this.visible = other.visible;
        this.editable = other.editable;
        this.selected = other.selected;
        this.scaleX = other.scaleX;
        this.layerIndex = other.layerIndex;
        // animation is shared, not rebuilt, like transform.
        this.animation = other.animation;
        this.language = other.language;
        this.ellipsis = other.ellipsis;
        this.colorHex = other.colorHex;
        this.shadowColor = other.shadowColor;
        this.maxLines = other.maxLines;
        this.zIndex = other.zIndex;
        this.shadowColor = other.shadowColor;
    }

    /** The clip's own effects. */
    public CopyOnWriteArrayList<EffectState> clipEffects = new CopyOnWriteArrayList<>();
    /** The material ids of the clip's source, animations, bubble, flower text and text template, and the paths of the last three. */
    public String sourceId;
    public String inAnimationId;
    public String outAnimationId;
    public String loopAnimationId;
    public String bubbleId;
    public String bubblePath;
    public String flowerId;
    public String flowerPath;
    public String textTemplateId;
    public String textTemplatePath;
}
