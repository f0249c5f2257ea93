package compare;

import app.timeline.model.WordClip;

import java.util.Comparator;

/**
 * Orders saved clips; kind 1 (a lane's assets) by their start on the timeline.
 */
public final class TrackComparator implements Comparator<WordClip> {
    public final int kind;

    public TrackComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(WordClip first, WordClip second) {
        return Long.compare(first.createTime, second.createTime);
    }
}
