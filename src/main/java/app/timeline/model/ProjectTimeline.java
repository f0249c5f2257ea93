package app.timeline.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The lanes of a project: the main video lane, the picture-in-picture, sticker and audio lanes,
 * the other lanes and the effect lanes.
 */
public final class ProjectTimeline {
    public KeyframeTrack primaryTrack;
    public KeyframeTrack secondaryTrack;
    public KeyframeTrack tertiaryTrack;
    public KeyframeTrack baseTrack;
    public List<KeyframeTrack> tracks = new ArrayList<>();
    public ArrayList<KeyframeTrack> effectTracks;
}
