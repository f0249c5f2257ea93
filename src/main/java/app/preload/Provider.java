package app.preload;

import app.timeline.model.KeyframeTrack;

/**
 * Supplies a T on each get(); setListener attaches a KeyframeTrack.
 */
public interface Provider<T> {
    T get();

    void setListener(KeyframeTrack keyframeTrack);
}
