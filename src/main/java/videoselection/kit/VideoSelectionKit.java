/*
 * Describes one model kit by name and hands out three handler objects, created once per kit, for
 * the model manager to use. Equality and hashing depend only on the name.
 */
package videoselection.kit;

import android.text.TextUtils;

import app.model2.ModelCacheKeyProvider;
import app.model2.ModelDownloadHandler;
import app.model2.ModelUpdateChecker;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import java.util.Locale;
import java.util.Objects;

public final class VideoSelectionKit extends EditorRequestBase {
    public final String kitName;
    public final EditorHandlerBase remoteHelper = new ModelDownloadHandler();
    public final EditorHandlerBase downloadHelper = new ModelUpdateChecker();
    public final EditorHandlerBase localHelper = new ModelCacheKeyProvider();

    public VideoSelectionKit(String kitName) {
        this.kitName = kitName;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof VideoSelectionKit)) {
            return false;
        } else {
            VideoSelectionKit otherKit = (VideoSelectionKit)other;
            // A kit with a null name equals no other kit, not even another kit with a null name,
            // although both hash to 0.
            return this.kitName == null ? false : TextUtils.equals(this.kitName, otherKit.kitName);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.kitName);
    }

    @Override
    public final String m() {
        // Lowercasing with Locale.ENGLISH keeps the result the same on every device locale; for
        // example, "VideoSelection-Kit" becomes "videoselection-kit".
        return this.kitName.toLowerCase(Locale.ENGLISH);
    }

    @Override
    public final EditorHandlerBase j() {
        // j returns downloadHelper, which holds a ModelUpdateChecker; k returns the
        // ModelDownloadHandler.
        return this.downloadHelper;
    }

    @Override
    public final EditorHandlerBase k() {
        return this.remoteHelper;
    }

    @Override
    public final EditorHandlerBase l() {
        return this.localHelper;
    }

}
