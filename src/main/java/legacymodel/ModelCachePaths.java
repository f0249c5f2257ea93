/*
 * Builds two strings from a model request: y joins a fixed prefix, m(), the phone type from
 * CpuPhoneTypeChecker and the value j_2.a gives for the "-model-version" suffix with hyphens, and
 * z forms a directory path.
 */
package legacymodel;

import androidx.room.j_2;

import layout.LayoutMath;
import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import check.CpuPhoneTypeChecker;

import java.io.File;
import java.util.HashMap;

public final class ModelCachePaths extends EditorHandlerBase {
    @Override
    public final String y(EditorRequestBase item, HashMap hashMap) {
        StringBuilder sb = LayoutMath.startBuilder("videoeditorkit-");
        sb.append(item.m());
        sb.append("-");
        sb.append(CpuPhoneTypeChecker.getPhoneType());
        sb.append("-");
        sb.append((String) j_2.a(item, new StringBuilder(), "-model-version", hashMap));
        return sb.toString();
    }

    @Override
    public final String z(EditorRequestBase item) {
        String modelName = item.m();
        // The bare base is returned only when the name splits into no pieces, as a name made
        // solely of hyphens does; otherwise the whole name is passed to a_2.e.
        return modelName.split("-").length > 0 ? android.support.v4.media.a_2.e(LayoutMath.startBuilder("videoeditorkit"), File.separator, modelName) : "videoeditorkit";
    }
}
