/*
 * Identifies a downloadable model by name for the model download framework. Equality and hashing
 * use only the name, and the three handler objects are exposed through overridden accessors.
 */
package app.peltarel;

import android.text.TextUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import java.util.Locale;
import java.util.Objects;

import modeldownload2.ModelCacheConfig;
import modeldownload2.ModelRequestHandler;
import modeldownload2.ModelUpdateChecker;

public final class ModelKey extends EditorRequestBase {
    public final ModelRequestHandler typeRegistry;
    public final ModelUpdateChecker usageRegistry;
    public final ModelCacheConfig customRegistry;
    public final String name;

    public ModelKey(String modelName) {
        typeRegistry = new ModelRequestHandler();
        usageRegistry = new ModelUpdateChecker();
        customRegistry = new ModelCacheConfig();
        this.name = modelName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelKey)) {
            return false;
        }
        ModelKey key = (ModelKey) obj;
        String modelName = this.name;
        // A null name matches nothing except this same instance, even another key with a null
        // name, because the identity check above runs first.
        return modelName != null ? TextUtils.equals(modelName, key.name) : false;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null name, which agrees with equality on the name.
        return Objects.hashCode(this.name);
    }

    @Override
    public final EditorHandlerBase j() {
        return usageRegistry;
    }

    @Override
    public final EditorHandlerBase k() {
        return typeRegistry;
    }

    @Override
    public final EditorHandlerBase l() {
        return customRegistry;
    }

    @Override
    public final String m() {
        // Locale.ENGLISH keeps the lowercase form independent of the device locale, so
        // "peltarel-app" maps to the same string everywhere.
        return this.name.toLowerCase(Locale.ENGLISH);
    }
}
