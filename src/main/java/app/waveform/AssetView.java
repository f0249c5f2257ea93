package app.waveform;

import android.app.Activity;
import android.view.View;

import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import app.util3.CommonUtils;
import mathutil.LayoutMath;

/**
 * One asset on a lane of the track view: it stands startX pixels into its lane and is as wide as
 * the asset's duration at the current zoom level.
 */
public class AssetView extends View {
    public final t_2 viewModel;
    public HAEAsset asset;
    /** The id of the asset shown. */
    public String v;
    /** The asset's start (timeOffset) and length (duration) on the timeline, in ms. */
    public long timeOffset;
    public long duration;
    public long currentTime;
    public int zoomLevel = 4;
    /** Pixel width of one CommonUtils.timeoutForLevel(zoomLevel) time unit. */
    public double unitWidth = LayoutMath.dp2px(120.0f);
    public double viewportWidth;
    private int startX;

    public AssetView(Activity activity, t_2 viewModel) {
        super(activity);
        this.viewModel = viewModel;
        viewModelRef = new java.lang.ref.WeakReference<>(viewModel);
    }

    public int getStartX() {
        return startX;
    }

    /** Moves the view to x pixels from the start of its lane. */
    public void setStartX(float x) {
        startX = (int) x;
        setTranslationX(startX);
    }

    public double getAssetWidth() {
        return duration / CommonUtils.timeoutForLevel(zoomLevel) * unitWidth;
    }

    /** The play position moved to time (ms). */
    public void onTimeChanged(long time) {
        currentTime = time;
    }

    /** The time span (ms) the view shows, and the editor's view model for work off the UI thread. */
    public long visibleDuration;
    public final java.lang.ref.WeakReference<t_2> viewModelRef;
}
