/*
 * Names a model kit and bundles three handler objects, newly created for each instance and
 * returned by j, k and l. Equality and hashing depend only on the kit name, and m gives that name
 * lowercased.
 */
package brarenia;

import android.text.TextUtils;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import java.util.Locale;
import java.util.Objects;

import videoeditor.model.ModelDownloadHandler;
import videoeditor.model.ModelPathResolver;
import videoeditor.model.ModelUpdateChecker;

public final class BeautyKit extends EditorRequestBase {
    public final ModelUpdateChecker secondaryProvider;
    public final ModelPathResolver tertiaryProvider;
    public final ModelDownloadHandler primaryProvider;
    public final String kitName;

    public BeautyKit(final String str) {
        this.kitName = str;
        this.primaryProvider = new ModelDownloadHandler();
        this.secondaryProvider = new ModelUpdateChecker();
        this.tertiaryProvider = new ModelPathResolver();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BeautyKit) {
            // A null kitName never equals another kit; such a kit equals only itself through the
            // identity check above.
            return this.kitName != null && TextUtils.equals(this.kitName, ((BeautyKit) obj).kitName);
        }
        return false;
    }

    @Override
    public final EditorHandlerBase j() {
        return this.secondaryProvider;
    }

    @Override
    public final EditorHandlerBase k() {
        return this.primaryProvider;
    }

    @Override
    public final EditorHandlerBase l() {
        return this.tertiaryProvider;
    }

    @Override
    public final String m() {
        // Locale.ENGLISH makes the lowercasing the same whatever the device locale; a null kitName
        // throws NullPointerException here.
        return this.kitName.toLowerCase(Locale.ENGLISH);
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 0; equal kits share a non-null name, so they always share a hash.
        return Objects.hashCode(this.kitName);
    }
}
