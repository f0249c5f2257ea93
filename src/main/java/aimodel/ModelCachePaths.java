/*
 * Builds two strings from a model request: y joins a fixed prefix, the request's m() value, the
 * CPU phone type and the value j_2.a returns for the "-model-version" suffix, separated by
 * hyphens, and z builds a directory path.
 */
package aimodel;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import app.phone.cpu.CpuPhoneTypeDetector;

import java.io.File;
import java.util.HashMap;

import layout.LayoutMath;

public final class ModelCachePaths extends EditorHandlerBase {
    @Override
    public final String y(EditorRequestBase item, HashMap hashMap) {
        return LayoutMath.startBuilder("videoeditorkit-").append(item.m()).append("-").append(CpuPhoneTypeDetector.getPhoneType()).append("-").append((String) j_2.a(item, new StringBuilder(), "-model-version", hashMap)).toString();
    }

    @Override
    public final String z(EditorRequestBase item) {
        String[] parts = item.m().split("-");
        // Only parts[0], the text before the first hyphen, is kept, so "seg-v2" contributes "seg"
        // after File.separator.
        return parts.length > 0 ? LayoutMath.startBuilder("videoeditorkit").append(File.separator).append(parts[0]).toString() : "videoeditorkit";
    }
}
