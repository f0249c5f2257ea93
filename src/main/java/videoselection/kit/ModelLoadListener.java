package videoselection.kit;

import ai.localmodel.LoadListener;

/**
 * Holds no state; the load callback gets no events through this listener.
 */
public final class ModelLoadListener implements LoadListener {
    // The callback is accepted but not used
    public ModelLoadListener(VideoSelectionLoader.LoadCallback callback) {
    }

}
