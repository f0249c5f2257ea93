/*
 * Identifies a downloadable model by name and supplies the handler objects EditorRequestBase asks
 * for. Each key creates its own download callback, update checker and cache config, which k, j and
 * l return. Equality and hash depend only on modelName, so keys built separately in AnalyzerLoader
 * and TimeLapseAnalyzer for the same name are equal.
 */
package timelapse;

import android.text.TextUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import java.util.Locale;
import java.util.Objects;

import app.model.update.ModelCacheConfig;
import app.model.update.ModelDownloadCallback;
import app.model.update.ModelUpdateChecker;

public final class ModelKey extends EditorRequestBase {
    public final ModelDownloadCallback primaryAdapter;
    public final ModelUpdateChecker secondaryAdapter;
    public final ModelCacheConfig tertiaryAdapter;
    public final String modelName;

    public ModelKey(String modelName) {
        this.primaryAdapter = new ModelDownloadCallback();
        this.secondaryAdapter = new ModelUpdateChecker();
        this.tertiaryAdapter = new ModelCacheConfig();
        this.modelName = modelName;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ModelKey)) {
            return false;
        }
        ModelKey otherModelKey = (ModelKey) other;
        // A key with a null name never equals another key; only the identity check above can match
        // it.
        if (this.modelName != null) {
            return TextUtils.equals(this.modelName, otherModelKey.modelName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.modelName);
    }

    @Override
    public final EditorHandlerBase j() {
        return this.secondaryAdapter;
    }

    @Override
    public final EditorHandlerBase k() {
        return this.primaryAdapter;
    }

    @Override
    public final EditorHandlerBase l() {
        return this.tertiaryAdapter;
    }

    @Override
    public final String m() {
        // Locale.ENGLISH keeps the casing independent of the device locale, so
        // "ImageTimeLapse-Kit" becomes "imagetimelapse-kit"; a null name throws
        // NullPointerException.
        return this.modelName.toLowerCase(Locale.ENGLISH);
    }
}
