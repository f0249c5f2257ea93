/*
 * Builds the strings that identify a model in a cache. y joins a fixed prefix, the value of
 * model.m(), the device phone type and a value looked up with the -model-version suffix, separated
 * by dashes. z places the value of model.m() under a directory with the same prefix.
 */
package model4;

import androidx.room.j_2;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import device.cpu.CpuInfo;

import java.io.File;
import java.util.HashMap;

/**
 * ModelCacheKeyProvider
 */
public final class ModelCacheKeyProvider extends EditorHandlerBase {
    @Override
    public final String y(EditorRequestBase model, HashMap hashMap) {
        String phoneType = CpuInfo.getPhoneType();
        StringBuilder sb = new StringBuilder();
        sb.append("videoeditorkit");
        sb.append("-");
        sb.append(model.m());
        sb.append("-");
        sb.append(phoneType);
        sb.append("-");
        sb.append((String) j_2.a(model, new StringBuilder(), "-model-version", hashMap));
        // With model.m() giving asr and phone type p1, the result starts videoeditorkit-asr-p1-
        // and ends with the looked-up value.
        return sb.toString();
    }

    @Override
    public final String z(EditorRequestBase model) {
        String name = model.m();
        String[] split = name.split("-");
        String str = "videoeditorkit";
        if (split.length > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            // File.separator uses the platform's separator, so a name asr becomes
            // videoeditorkit/asr on Android.
            sb.append(File.separator);
            sb.append(name);
            str = sb.toString();
        }
        return str;
    }
}
