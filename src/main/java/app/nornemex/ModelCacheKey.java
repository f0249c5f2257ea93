/*
 * Identifies the "fenrenex" model to ModelManager, which FenreNexAnalyzer and FenreNexModelLoader
 * use to find the recent model file and to download it. It overrides the base request hooks to
 * return its three stores and a lowercase name.
 */
package app.nornemex;

import android.text.TextUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import java.util.Locale;
import java.util.Objects;

import app.model3.ModelDownloadHandler;
import app.model3.ModelPathResolver;
import app.model3.ModelUpdateChecker;

/**
 * Cache key for the "fenrenex" model; it serves three store objects, and only the name takes
 * part in equality.
 */
public final class ModelCacheKey extends EditorRequestBase {
    public final String modelName;

    public final ModelDownloadHandler faceStore = new ModelDownloadHandler();

    public final ModelUpdateChecker templateStore = new ModelUpdateChecker();

    public final ModelPathResolver frameStore = new ModelPathResolver();

    public ModelCacheKey(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public final EditorHandlerBase j() {
        return templateStore;
    }

    @Override
    public final EditorHandlerBase k() {
        return faceStore;
    }

    @Override
    public final EditorHandlerBase l() {
        return frameStore;
    }

    @Override
    public final String m() {
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so "FenreNex" always
        // becomes "fenrenex".
        return modelName.toLowerCase(Locale.ENGLISH);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof ModelCacheKey)) {
            return false;
        }

        ModelCacheKey other = (ModelCacheKey) o;
        // A key with a null name equals only itself, through the identity check above.
        if(modelName!=null){
            return TextUtils.equals(modelName,other.modelName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null name, matching equals on name alone.
        return Objects.hashCode(modelName);
    }
}
