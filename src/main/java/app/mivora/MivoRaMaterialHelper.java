package app.mivora;

import android.content.Context;

import androidx.fragment.app.h_2;

import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.engine.ai.r_2;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;

import app.db.MaterialDb;

import java.io.File;

/**
 * The ai filter mivora helper
 */
public final class MivoRaMaterialHelper
{
    public final r_2 engine = new r_2();

    /**
     * Save style cut content
     *
     * @param modelId model id
     * @param msg msg
     */
    public static void saveCutContent(String modelId, String msg, String TAG)
    {
        Context context = HVEEditorLibraryApplication.c_3;
        // Path parts are filesDir, /content/mivora/, modelId, a separator, modelId again and
        // .JPEG.
        String imgPath = h_2.d(new StringBuilder().append(context.getFilesDir()).append("/content/mivora/").append(modelId),
                File.separator, modelId, ".JPEG");
        MaterialsCutContent cutContent = new MaterialsCutContent();
        cutContent.type = 14;
        cutContent.e = modelId;
        cutContent.E = msg;
        cutContent.c = msg;
        cutContent.g = imgPath;
        cutContent.q = TAG;
        // Stored under modelId, replacing an entry stored before for it.
        new MaterialDb().update(cutContent);
    }
}
