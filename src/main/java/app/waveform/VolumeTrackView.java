/*
 * Draws a 1 dp bar for each asset of every track in volumeData, dotted at positions computed from
 * each audio asset's r list. It measures itself 5 dp tall only when some track holds assets. Its
 * scale arrives from the view model's n LiveData through ObserverDispatcher kind 0, while the m
 * LiveData is observed through MultiObserver kind 3.
 */
package app.waveform;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.draririo.wuguofreeshortplays.ui.fragment.MultiObserver;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import app.util3.CommonUtils;
import layout.LayoutMath;

import java.util.Iterator;
import java.util.List;

public final class VolumeTrackView extends View {
    public static final int defaultFlag;
    public int drawY;
    public com.huawei.hms.audioeditor.ui.p.a_2.c volumeData;
    /**
     * Only the constructor sets it, always to true, so drawing depends on state not being 1 and on
     * volumeData.
     */
    public final boolean visible;
    /**
     * Multiplier that turns level-scaled time into pixels.
     */
    public double scale;
    public int state;
    public int zoom;

    static {
        defaultFlag = 0;
    }

    public VolumeTrackView(Activity owner, t_2 editorViewModel) {
        super(owner);
        this.drawY = defaultFlag;
        this.visible = true;
        editorViewModel.n.observe((LifecycleOwner) owner, new ObserverDispatcher(this, 0));
        editorViewModel.m.observe((LifecycleOwner) owner, new MultiObserver(this, 3));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Assumes the parent supplies MarginLayoutParams; the 18 dp left margin is reapplied on
        // every draw.
        marginParams.setMargins(LayoutMath.dpToPx(18.0F), 0, 0, 0);
        post(new androidx.activity.d(this, 4));
        // Reset each frame so the 5 dp advance at the end does not accumulate. Every track in a
        // frame is drawn at this same y, because drawY advances only after the loops.
        drawY = 6;
        if (visible && state != 1) {
            com.huawei.hms.audioeditor.ui.p.a_2.c volumeData = this.volumeData;
            if (volumeData == null) {
                return;
            }
            if (volumeData.a.size() != 0) {
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(Color.parseColor("#FF4ABEA1"));
                Paint dotPaintX = new Paint();
                dotPaintX.setStrokeCap(Paint.Cap.ROUND);
                dotPaintX.setColor(Color.parseColor("#FFD1A738"));
                dotPaintX.setStyle(Paint.Style.FILL);
                dotPaintX.setStrokeWidth(LayoutMath.dpToPx(4.0F));
                for (com.huawei.hms.audioeditor.ui.p.a_2.b_2 track : this.volumeData.a) {
                    for (HAEAsset asset : track.a) {
                        // x is time divided by the level value, times scale. For example, a 3000,
                        // b 5000, a level value of 1000 and scale 50 give x 150 and width 100.
                        int assetStartX = (int) (asset.a / CommonUtils.timeoutForLevel(zoom)
                            * scale);
                        int assetWidth = (int) ((asset.b - asset.a) / CommonUtils.timeoutForLevel(zoom)
                            * scale);
                        RectF assetBgRect = new RectF(assetStartX, drawY, assetStartX + assetWidth, LayoutMath.dpToPx(1.0F) + drawY);
                        canvas.drawRoundRect(assetBgRect, LayoutMath.dpToPx(1.0F), LayoutMath.dpToPx(1.0F), backgroundPaint);
                        com.huawei.hms.audioeditor.sdk.asset.a_2 audioAsset =
                            (com.huawei.hms.audioeditor.sdk.asset.a_2) asset;
                        List<Float> volumeFloats = audioAsset.r;
                        if (volumeFloats != null) {
                            for (float volume : volumeFloats) {
                                // Each r entry is divided by v and shifted by c_3, then mapped
                                // like the bar, giving an offset from the bar's start. Dots
                                // outside 0 to assetWidth are skipped.
                                double volumeX = ((volume / audioAsset.v)
                                    - asset.c_3) / CommonUtils.timeoutForLevel(zoom) * scale;
                                if (0.0d <= volumeX &&
                                    ((double) assetWidth) >= volumeX) {
                                    canvas.drawPoint(((float) volumeX) + assetStartX, drawY,
                                        dotPaintX);
                                }
                            }
                        }
                    }
                }
                drawY += LayoutMath.dpToPx(5.0F);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (volumeData == null) {
            return;
        }
        int measuredWidth = getMeasuredWidth();
        boolean hasVolume = false;
        Iterator<com.huawei.hms.audioeditor.ui.p.a_2.b_2> iterator = volumeData.a.iterator();
        while (true) {
            if (!iterator.hasNext()) break;
            boolean track = iterator.next().a.size() > 0;
            if (track) {
                hasVolume = true;
                break;
            }
        }
        int h = 0;
        if (hasVolume) h = 1;
        setMeasuredDimension(measuredWidth, h * LayoutMath.dpToPx(5.0F));
    }
}
