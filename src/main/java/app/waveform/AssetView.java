package app.waveform;

import android.content.Context;
import android.view.View;

/**
 * The view of one asset on an editor track.
 */
public class AssetView extends View {
    public AssetView(Context context) {
        super(context);
    }
}
