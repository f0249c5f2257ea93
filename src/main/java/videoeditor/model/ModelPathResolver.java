/*
 * Derives a model's local directory and its remote file name from the kit's name.
 */
package videoeditor.model;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.squareup.moshi.EditorRequestBase;

import cpu.CpuTypeDetector;

import java.io.File;
import java.util.HashMap;

public final class ModelPathResolver extends EditorHandlerBase {
    @Override
    public final String z(EditorRequestBase group) {
        String kitName = group.m();
        String currentPath = "videoeditorkit";
        String[] names = kitName.split("-");
        if (names.length > 0) {
            // For kit name "videoselection-kit" and a "/" separator, the result is
            // "videoeditorkit/videoselection-kit".
            currentPath = currentPath + File.separator + kitName;
        }

        return currentPath;
    }

    @Override
    public final String y(EditorRequestBase group, HashMap configItem) {
        // For example, name "videoselection-kit", CPU type T and configured version "3" give
        // "videoeditorkit-videoselection-kit-T-3"; a missing version key appends "null".
        return "videoeditorkit-" + group.m() + "-" + CpuTypeDetector.getCpuType() + "-" + (String) configItem.get(group.m() + "-model-version");
    }
}
