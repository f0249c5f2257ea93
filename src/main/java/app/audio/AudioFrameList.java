/*
 * Mutable holder for an ordered list of frames, initially empty.
 */
package app.audio;

import java.util.ArrayList;
import java.util.List;

public final class AudioFrameList {

    public List<AudioFrame> frames = new ArrayList<>();

}
