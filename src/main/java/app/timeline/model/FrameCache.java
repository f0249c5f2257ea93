/*
 * Maps string keys to audio segment lists; key names the entry in use, and the map starts empty.
 */
package app.timeline.model;

import java.util.HashMap;
import java.util.List;

import data.AudioSegment;

public final class FrameCache {
    public String key;
    public HashMap<String, List<AudioSegment>> frameMap = null;

    public FrameCache() {
        frameMap = new HashMap<>();
    }
}
