/*
 * Keeps the text layers for one styled text and their draw order. Either up to three style-derived
 * layers live in slots 0 to 2, built from shadow, outline and fill conversions of the style, or
 * preset config items supply a list that takes their place; the default layer always comes last.
 * applyStyle moves layers it drops into the retired set, and releaseRetired later releases them,
 * so removal and release can happen at different times.
 */
package text.layout;

import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Manages text gl layers
 */
public final class TextLayerManager {

    /**
     * Preset layer parameters; when set, they replace the style-derived layers
     */
    public WordStyleConverter config;

    /**
     * Cached style
     */
    public final HVEWordStyle baseStyle = new HVEWordStyle();

    /**
     * Style-derived text layers, listed in index order
     */
    public final TextLayer[] layers = new TextLayer[3];

    /**
     * Layer that is always listed after the other layers
     */
    public TextLayer defaultLayer;

    /**
     * Layers built from the preset parameters
     */
    public final ArrayList customLayers = new ArrayList();

    /**
     * Layers waiting to be released
     */
    public final HashSet retired = new HashSet();

    /**
     * The default layer has full fill weight, counts as initialized, and uses a shader that
     * samples the atlas and scales alpha by opacity.
     */
    public TextLayerManager() {
        TextStyleLayer defaultParam = new TextStyleLayer();
        defaultParam.fillWeight = 1f;
        defaultParam.initialized = true;
        defaultParam.fragmentShader = "precision mediump float;uniform sampler2D atlas;varying vec2 textureCoordinate;varying float opacity;void main() {gl_FragColor = texture2D(atlas, textureCoordinate);gl_FragColor.a *= opacity;}";

        defaultLayer = new TextLayer(defaultParam);

        // config is still null here, so this always fills the slots from the empty base style.
        createLayers();
    }

    /**
     * Builds a new list on each call; custom layers, when any exist, replace the slots, and empty
     * slots are skipped. Example: slots [null, A, B] give [A, B, default].
     */
    public final synchronized ArrayList getLayers() {
        ArrayList result = new ArrayList();

        if (customLayers.isEmpty()) {
            for (int i = 0; i < layers.length; i++) {
                if (layers[i] != null) {
                    result.add(layers[i]);
                }
            }
        } else {
            result.addAll(customLayers);
        }

        result.add(defaultLayer);

        return result;
    }

    /**
     * A null parameter retires the slot's layer. An existing layer is updated in place, copying
     * only shadow radius, shadow offset and parameters, so its weights, shaders and initialized
     * flag stay as first built.
     */
    public final void setLayer(TextStyleLayer param0, int index) {
        if (param0 == null) {
            TextLayer layer = layers[index];
            if (layer != null) {
                retired.add(layer);
                layers[index] = null;
            }
        } else {
            if (layers[index] == null) {
                layers[index] = new TextLayer(param0);
            } else {
                layers[index].textStyleLayer.shadowRadius = param0.shadowRadius;
                layers[index].textStyleLayer.shadowOffset.x = param0.shadowOffset.x;
                layers[index].textStyleLayer.shadowOffset.y = param0.shadowOffset.y;
                layers[index].textStyleLayer.parameters = param0.parameters;
            }
        }
    }

    /**
     * With custom layers present, a style change only updates baseStyle and leaves every layer
     * untouched.
     */
    public final synchronized void applyStyle(HVEWordStyle hVEWordStyle) {

        if (customLayers.isEmpty()) {
            // Slot 0 is dropped when field i switches between zero and nonzero, so setLayer builds
            // a new layer rather than updating the old one; example: 0 to 2.5 retires it.
            if ((baseStyle.i == 0f && hVEWordStyle.i != 0f) || (hVEWordStyle.i == 0f && baseStyle.i != 0f)) {
                TextLayer tl2 = layers[0];
                if (tl2 != null) {
                    retired.add(tl2);
                    layers[0] = null;
                }
            }
            setLayer(WordStyleConverter.createShadowStyle(hVEWordStyle), 0);
            setLayer(WordStyleConverter.createOutlineStyle(hVEWordStyle), 1);
            setLayer(WordStyleConverter.createFillStyle(hVEWordStyle), 2);
        }
        baseStyle.a(hVEWordStyle);
    }

    /**
     * Null entries are skipped; the set is emptied afterwards so each retired layer is released
     * once.
     */
    public final synchronized void releaseRetired() {
        for (TextLayer textLayer : (HashSet<TextLayer>) retired) {
            if (textLayer != null) {
                textLayer.release();
            }
        }
        retired.clear();
    }

    /**
     * A null conversion leaves its slot as it was. The config path appends one layer per item to
     * customLayers without clearing it first.
     */
    public final void createLayers() {
        TextStyleLayer textStyleLayer;

        if (config == null) {
            HVEWordStyle hVEWordStyle = baseStyle;
            textStyleLayer = WordStyleConverter.createShadowStyle(hVEWordStyle);
            if (textStyleLayer != null) {
                layers[0] = new TextLayer(textStyleLayer);
            }
            textStyleLayer = WordStyleConverter.createOutlineStyle(hVEWordStyle);
            if (textStyleLayer != null) {
                layers[1] = new TextLayer(textStyleLayer);
            }
            textStyleLayer = WordStyleConverter.createFillStyle(hVEWordStyle);
            if (textStyleLayer != null) {
                layers[2] = new TextLayer(textStyleLayer);
            }
            return;
        }

        Iterator<TextStyleLayer> it = this.config.items.iterator();
        while (it.hasNext()) {
            TextStyleLayer textLayerParam = it.next();
            customLayers.add(new TextLayer(textLayerParam));
        }
    }
}
