package app.waveform;

import android.content.Context;
import android.widget.FrameLayout;

/** One lane row of the track view; its children are the AssetViews of the lane's assets. */
public class LaneView extends FrameLayout {
    public static final int DEFAULT_INDEX = -1;

    /** The lane's index on the timeline; -1 for the extra row a drag below the last lane adds. */
    public int laneIndex = DEFAULT_INDEX;
    public boolean active;

    public LaneView(Context context) {
        super(context);
    }
}
