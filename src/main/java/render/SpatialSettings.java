package render;

import java.util.ArrayList;
import java.util.List;

import callback.RenderErrorListener;
import common.CollectionUtils;

/**
 * The spatial render panel's settings: the render's label (a panel without one applies nothing) and
 * the listeners told when the render fails.
 */
public class SpatialSettings {
    public String label = "SpaceRender";

    public final List<RenderErrorListener> listeners = new ArrayList<>();

    public SpatialSettings(CollectionUtils utils) {
    }

    public void addListener(RenderErrorListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
