/*
 * Base for effects: subclasses supply getType, name, label and description default to empty
 * strings, and getParameters returns the parameters map itself, not a copy.
 */
package app.media2;

import java.util.HashMap;

public abstract class EffectBase {

    public final HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> parameters = new HashMap<>();

    public String getName() {
        return "";
    }

    public String getLabel() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public HashMap<String, com.huawei.hms.videoeditor.sdk.effect.scriptable.d.a_2> getParameters() {
        return parameters;
    }

    public abstract String getType();
}
