/*
 * Supplies the cache directory and the versioned cache key for videoeditorkit models.
 */
package app.model.update;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import device.cpu2.CpuInfo;

import java.io.File;
import java.util.HashMap;

import layout.LayoutMath;

public final class ModelCacheConfig extends EditorHandlerBase
{
    /**
     * Falls back to the bare prefix only when m() contains nothing but hyphens, because split then
     * yields no parts.
     */
    @Override
    public final String z(EditorRequestBase base) {
        final String s_7 = base.m();
        if (s_7.split("-").length > 0) {
            return android.support.v4.media.a_2.e(LayoutMath.startBuilder("videoeditorkit"), File.separator, s_7);
        }
        return "videoeditorkit";
    }

    /**
     * The key is videoeditorkit-, then the model name, the CPU type, and finally the stored
     * -model-version value.
     */
    @Override
    public final String y(EditorRequestBase base, HashMap hashMap) {
        return LayoutMath.startBuilder("videoeditorkit-").append(base.m()).append("-").append(CpuInfo.getCpuType()).append("-")
                .append((String) j_2.a(base, new StringBuilder(), "-model-version", hashMap)).toString();
    }
}
