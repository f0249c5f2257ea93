/*
 * LoadListener implementation handed to the model manager's download call.
 */
package timelapse;

import ai.localmodel.LoadListener;

public final class ModelLoadListener implements LoadListener {

    public ModelLoadListener(AnalyzerLoader.LoadCallback loadCallback) {
    }
}
