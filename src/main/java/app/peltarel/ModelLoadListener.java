/*
 * Serves as the load listener handed to ModelManager.downloadModel.
 */
package app.peltarel;

import ai.localmodel.LoadListener;
import com.huawei.hms.videoeditor.sdk.engine.ai.s_2;

public final class ModelLoadListener implements LoadListener {
    public ModelLoadListener(s_2 callback) {
    }
}
