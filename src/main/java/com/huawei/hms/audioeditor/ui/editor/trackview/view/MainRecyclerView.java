/*
 * Drags an audio asset view along a timeline list of lane rows, snapping the asset's start or end
 * edge to stored edge positions when it comes within a few pixels. On down, dispatchTouchEvent
 * records the pointer's starting coordinates. On a single-pointer move while isDragging is set, it
 * moves the asset view between lanes, may append one new lane row, recomputes dragTime from the
 * view's pixel position, applies or releases a snap, and auto-scrolls the enclosing horizontal
 * scroll view near the screen edges. On up it passes dragTime and the target lane index to the
 * bound view model. Time and pixels convert through shared zoomLevel and pixelsPerUnit state, and
 * bindViewModel must run before any drag because the handler dereferences trackViewModel without a
 * null check.
 */
package com.huawei.hms.audioeditor.ui.editor.trackview.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.draririo.wuguofreeshortplays.ui.activity.DispatchObserver;
import com.draririo.wuguofreeshortplays.ui.activity.FragmentObserverM;
import com.draririo.wuguofreeshortplays.ui.fragment.ObserverDispatcher;
import com.draririo.wuguofreeshortplays.ui.tv.TaggedObserver;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.MainLineRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.viewmodel.a_2;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import app.waveform.AssetView;
import app.waveform.LaneView;

import app.util3.CommonUtils;

import mathutil.LayoutMath;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;

import util.ScreenUtils;

public class MainRecyclerView extends RecyclerView {
    /**
     * dragState returns to this value whenever a snap is released, so dragTime again follows the
     * raw view position.
     */
    public static final int DEFAULT_STATE = 0; // 0 没有状态，默认状态
    /**
     * Holds 3dp converted to pixels. A snap happens when an edge distance is strictly between 0
     * and this value, and a snap is released once the pointer moves more than this value past the
     * snap point.
     */
    public final int SNAP_THRESHOLD;
    // 1: snapped by the end of the dragged asset, -1: snapped by its start
    public int dragState = DEFAULT_STATE;
    /**
     * Assigned only in bindViewModel; every drag move and up touches it.
     */
    public t_2 trackViewModel;
    public long lastTime = 0;
    public AssetView dragView;
    public LaneView targetLane;
    /**
     * Set to the down x, so the view's start x during a move is the pointer's travel since down.
     * Each snap shifts it by the gap so that later moves keep the snapped alignment.
     */
    public float touchOffset;
    public boolean isDragging;
    /**
     * Previous move x; comparing the current x against it picks the leftward or rightward snap
     * branch, and equal x runs neither.
     */
    public float lastX;
    public int zoomLevel = 4;
    /**
     * Number of pixels that stand for one CommonUtils.timeoutForLevel(zoomLevel) span of time.
     */
    public double pixelsPerUnit = LayoutMath.dp2px(120.0f);
    public MainHorizontalScrollView scrollView;
    public float startRawX;
    public final Context context;
    /**
     * Snap targets of type AssetLocation; the loops scan them in list order and stop at the first
     * match.
     */
    public final ArrayList assetLocations = new ArrayList<>();
    /**
     * Pixel x of the edge currently snapped to, or -1 when no snap is active; the release checks
     * treat any negative value as no snap.
     */
    public float snapPosition = -1.0f;
    /**
     * Start time reported on up; while snapped it holds the target edge's time instead of a time
     * computed from pixels.
     */
    public long dragTime;
    /**
     * Limits appending a new lane row to once per gesture; the down branch clears it.
     */
    private boolean laneRowAdded;
    public MainRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        SNAP_THRESHOLD = LayoutMath.dp2px(3.0f);
    }

    @SuppressLint("MissingPermission")
    public final void vibrate() {
        if (!LayoutMath.hasPermissions(context, new String[]{Manifest.permission.VIBRATE})) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(80);
        }
    }

    public final int timeToPixel(long time) {
        // Converts a time to pixels by dividing by the zoom level's time span and multiplying by
        // pixelsPerUnit; with a span of 1000 and 120 px per unit, a time of 3000 gives 360 px.
        return (int) (time / CommonUtils.timeoutForLevel(zoomLevel) * pixelsPerUnit);
    }

    public final void startDragAt(MotionEvent event, int position, long time) {
        // Snaps the dragged asset's tail: the start sits at the pointer position, and dragTime is
        // the edge time minus the asset duration, so the end lands on the edge. For example, an
        // edge time of 5000 and a duration of 1200 give a dragTime of 3800. dragState 1 marks a
        // tail snap.
        dragView.setStartX(event.getX() - touchOffset);
        snapPosition = position;
        dragTime = time - dragView.duration;
        dragState = 1;
        vibrate();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The switch handles down, move and up; any other action only reaches the final super
        // call.
        switch (event.getAction() & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Resets per-gesture state so the first move computes start offsets from this
                // point.
                touchOffset = event.getX();
                laneRowAdded = false;
                lastX = event.getX();
                startRawX = event.getRawX();
                event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves that happen while no drag is active skip straight to the pointer-count
                // check.
                if (isDragging) {
                    trackViewModel.y("");
                    trackViewModel.r(1);
                    // Lane switching and snapping run only while the dragged view sits inside a
                    // LaneView, because its parent lane is read on the next lines.
                    if (dragView != null && dragView.getParent() instanceof LaneView) {
                        int motionEventX = (int) (event.getX() - touchOffset);
                        final View childView = findChildViewUnder(event.getX(), event.getY());
                        LaneView laneView = (LaneView) dragView.getParent();
                        if (childView instanceof LaneView) {
                            targetLane = (LaneView) childView;
                            // Reparents the view only when the lane under the pointer has a
                            // different index and trackViewModel.w() holds more than one entry.
                            if (targetLane.laneIndex != laneView.laneIndex) {
                                final int size = ((ArrayList) trackViewModel.w()).size();
                                if (size > 1) {
                                    vibrate();
                                    laneView.removeView(dragView);
                                    targetLane.addView(dragView);
                                }
                            }
                        } else {
                            // When the pointer is below the current lane and not over any lane,
                            // the handler appends one placeholder row with lane index -1. It does
                            // this only when adapter.i.c equals 1 and no row has been added yet in
                            // this gesture, and notifies the adapter at the last position.
                            final float bottom = laneView.getY() + laneView.getHeight();
                            if (event.getY() > bottom) {
                                if (laneView.laneIndex != -1) {
                                    MainLineRecyclerViewAdapter adapter = (MainLineRecyclerViewAdapter) getAdapter();
                                    if (adapter.i.c == 1 && !laneRowAdded) {
                                        adapter.i.a.a.add(new a_2.b_2(-1, new ArrayList<>()));
                                        laneRowAdded = true;
                                        adapter.notifyItemInserted(adapter.i.a().size() - 1);
                                    }
                                }
                            }
                        }
                        // Snapping, time updates and auto-scroll run only while the asset's start
                        // in timeline pixels is non-negative.
                        boolean b = !(getDragPosition(motionEventX) < 0.0);
                        if (b) {
                            //非负数
                            AppLogger.log("x: " + event.getX() + " oldX: " + lastX);
                            AppLogger.log("assetLocations: " + assetLocations.toString());
                            AppLogger.log("dragView.getStartX(): " + dragView.getStartX());
                            final ArrayList assetLocations = this.assetLocations;

                            //经过边线的情况
                            if (dragState == DEFAULT_STATE) {
                                dragView.setStartX(event.getX() - touchOffset);
                                final double startX = dragView.getStartX();
                                double unit = this.pixelsPerUnit;
                                final double div = startX / unit;
                                final long time = (long) (div * CommonUtils.timeoutForLevel(this.zoomLevel));
                                dragTime = time;
                            }
                            if (event.getX() < lastX) {//向左
                                // A start snap is released once the asset's timeline position
                                // falls more than the threshold to the left of snapPosition, and
                                // dragTime then goes back to the pixel-based value.
                                if (dragState == -1) {
                                    if (snapPosition < 0 || snapPosition - getDragPosition(event.getX() - touchOffset) > SNAP_THRESHOLD) {
                                        dragState = DEFAULT_STATE;
                                        snapPosition = -1.0f;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        final double startX = dragView.getStartX();
                                        double unit = this.pixelsPerUnit;
                                        final double div = startX / unit;
                                        final long time = (long) (div * CommonUtils.timeoutForLevel(this.zoomLevel));
                                        dragTime = time;
                                    }
                                }
                                // The tail position is the asset's b field converted to pixels
                                // plus the current start x; the tail snap is released when it
                                // falls more than the threshold to the left of snapPosition.
                                if (dragState == 1) {
                                    //需要解除
                                    final HAEAsset asset = dragView.asset;
                                    if (this.snapPosition - ((asset != null ? asset.b : 0L) / CommonUtils.timeoutForLevel(this.zoomLevel) * pixelsPerUnit + (event.getX() - touchOffset)) > SNAP_THRESHOLD) {
                                        dragState = DEFAULT_STATE;
                                        this.snapPosition = -1.0f;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        final double startX = dragView.getStartX();
                                        double unit = this.pixelsPerUnit;
                                        final double div = startX / unit;
                                        final long time = (long) (div * CommonUtils.timeoutForLevel(this.zoomLevel));
                                        dragTime = time;
                                    }
                                }
                                // For each location the loop tries four alignments in order:
                                // dragged start to location start, start to end, tail to start,
                                // and tail to end. Leftward moves only match when the dragged edge
                                // lies just right of the target.
                                final Iterator iterator = assetLocations.iterator();
                                while (iterator.hasNext()) {
                                    final AssetLocation assetLocation = (AssetLocation) iterator.next();
                                    final int startDiff = dragView.getStartX() - assetLocation.startX;//开始位置
                                    final long locationStartTime = assetLocation.startTime;//开始的时间线
                                    if (startDiff > 0 && startDiff < SNAP_THRESHOLD) {
                                        // Raising touchOffset by the gap moves the start left by
                                        // the same amount. With a start of 102 and a target of
                                        // 100, the gap is 2, and after the update the start is
                                        // exactly 100.
                                        touchOffset += startDiff;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        snapPosition = assetLocation.startX;
                                        dragTime = locationStartTime;
                                        dragState = -1;
                                        vibrate();
                                        break;
                                    }
                                    final int endDiff = dragView.getStartX() - assetLocation.endX;
                                    final long locationEndTime = assetLocation.endTime;
                                    if (endDiff > 0 && endDiff < SNAP_THRESHOLD) {
                                        touchOffset += endDiff;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        snapPosition = assetLocation.endX;
                                        dragTime = locationEndTime;
                                        dragState = -1;
                                        vibrate();
                                        break;
                                    }
                                    final double dragStartX = dragView.getStartX();
                                    final double dragWidth = dragView.getAssetWidth();
                                    // The tail edge is the start x plus the asset's pixel width;
                                    // the cast truncates the gap toward zero.
                                    final int tailStartDiff = (int) (dragStartX + dragWidth - assetLocation.startX);
                                    if (tailStartDiff > 0 && tailStartDiff < SNAP_THRESHOLD) {
                                        touchOffset += tailStartDiff;
                                        startDragAt(event, assetLocation.startX, locationStartTime);
                                        break;
                                    }
                                    final double tailStartX = dragView.getStartX();
                                    final double tailWidth = dragView.getAssetWidth();
                                    final int tailEndDiff = (int) (tailStartX + tailWidth - assetLocation.endX);
                                    // Gaps of zero or more than the threshold go on to the next
                                    // location.
                                    if (tailEndDiff <= 0 || tailEndDiff >= SNAP_THRESHOLD) {
                                        continue;
                                    }
                                    touchOffset += tailEndDiff;
                                    startDragAt(event, assetLocation.endX, locationEndTime);
                                    break;
                                }
                            }
                            // Rightward moves mirror the leftward logic: release checks measure
                            // past snapPosition to the right, gaps are measured target minus
                            // dragged edge, and touchOffset is lowered instead of raised.
                            if (event.getX() > lastX) {//向右
                                if (dragState == -1) {
                                    //snapPosition 向右过了
                                    if (snapPosition < 0 || getDragPosition(event.getX() - touchOffset) - snapPosition > SNAP_THRESHOLD) {
                                        snapPosition = -1.0f;
                                        dragState = DEFAULT_STATE;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        final double startX = dragView.getStartX();
                                        double unit = this.pixelsPerUnit;
                                        final double div = startX / unit;
                                        final long time = (long) (div * CommonUtils.timeoutForLevel(this.zoomLevel));
                                        dragTime = time;
                                    }
                                }
                                if (dragState == 1) {
                                    //需要解除
                                    final HAEAsset asset = dragView.asset;
                                    // The tail snap is released once the tail has moved more than
                                    // the threshold to the right of snapPosition.
                                    if ((asset != null ? asset.b : 0L) / CommonUtils.timeoutForLevel(this.zoomLevel) * pixelsPerUnit + (event.getX() - touchOffset) - this.snapPosition > SNAP_THRESHOLD) {
                                        snapPosition = -1.0f;
                                        dragState = DEFAULT_STATE;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        final double startX = dragView.getStartX();
                                        double unit = this.pixelsPerUnit;
                                        final double div = startX / unit;
                                        final long time = (long) (div * CommonUtils.timeoutForLevel(this.zoomLevel));
                                        dragTime = time;
                                    }
                                }
                                final Iterator iterator = assetLocations.iterator();
                                while (iterator.hasNext()) {
                                    final AssetLocation assetLocation = (AssetLocation) iterator.next();
                                    final int startDiff = assetLocation.startX - dragView.getStartX();
                                    final long locationStartTime = assetLocation.startTime;
                                    // The rightward branch recomputes 3dp on each check; this is
                                    // the same value stored in SNAP_THRESHOLD.
                                    if (startDiff > 0 && startDiff < LayoutMath.dp2px(3.0f)) {
                                        touchOffset -= startDiff;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        snapPosition = assetLocation.startX;
                                        dragTime = locationStartTime;
                                        dragState = -1;
                                        vibrate();
                                        break;
                                    }
                                    final int endDiff = assetLocation.endX - dragView.getStartX();
                                    final long locationEndTime = assetLocation.endTime;
                                    if (endDiff > 0 && endDiff < LayoutMath.dp2px(3.0f)) {
                                        touchOffset -= endDiff;
                                        dragView.setStartX(event.getX() - touchOffset);
                                        snapPosition = assetLocation.endX;
                                        dragTime = locationEndTime;
                                        dragState = -1;
                                        vibrate();
                                        break;
                                    }
                                    //向左边吸附
                                    final int tailStartDiff = (int) (assetLocation.startX - dragView.getStartX() - dragView.getAssetWidth());
                                    if (tailStartDiff > 0 && tailStartDiff < LayoutMath.dp2px(3.0f)) {
                                        touchOffset -= tailStartDiff;
                                        startDragAt(event, assetLocation.startX, locationStartTime);
                                        break;
                                    }
                                    final int tailEndDiff = (int) (assetLocation.endX - dragView.getStartX() - dragView.getAssetWidth());
                                    if (tailEndDiff <= 0 || tailEndDiff >= LayoutMath.dp2px(3.0f)) {
                                        continue;
                                    }
                                    touchOffset -= tailEndDiff;
                                    startDragAt(event, assetLocation.endX, locationEndTime);
                                    break;

                                }
                            }
                            // Updated only after a move that passes the non-negative check, so
                            // direction is judged against the last accepted position.
                            lastX = event.getX();
                            // Auto-scrolls when the pointer enters a band one eighth of the screen
                            // wide at either edge while it moves outward from its down position.
                            // With a 1080 px screen the bounds are 135 and 945, so a rawX of 1000
                            // scrolls by 55 and a rawX of 100 scrolls by -35.
                            if (getParent().getParent() instanceof MainHorizontalScrollView) {
                                scrollView = (MainHorizontalScrollView) getParent().getParent();
                                int screenWidth = ScreenUtils.getScreenWidth(context);
                                final double leftBound = LayoutMath.divide(screenWidth, 8.0f);
                                final double rightBound = screenWidth - leftBound;
                                if (LayoutMath.greaterThan(event.getRawX(), startRawX) && LayoutMath.greaterThan(event.getRawX(), rightBound)) {
                                    final double area = LayoutMath.subtract(event.getRawX(), rightBound);
                                    scrollView.a((int) LayoutMath.round(area, 0));
                                } else {
                                    if (LayoutMath.greaterThan(startRawX, event.getRawX()) && LayoutMath.greaterThan(leftBound, event.getRawX())) {
                                        final double area2 = LayoutMath.subtract(event.getRawX(), leftBound);
                                        scrollView.a((int) LayoutMath.round(area2, 0));
                                    } else {
                                        AppLogger.log("else: startScrollX:" + startRawX + "event.getRawX():" + event.getRawX());
                                    }
                                }
                            }
                        }
                    }
                }
                AppLogger.log("ACTION_MOVE2：" + event.getX(0));
                // multi-pointer moves are not dispatched
                if (event.getPointerCount() >= 2) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // On up, the handler posts an empty string to trackViewModel.r before it
                    // decides where the asset goes.
                    trackViewModel.r.postValue("");
                    final HAEAsset w = dragView.asset;
                    if (w != null) {
                        // A negative dragTime skips lane placement entirely; only
                        // trackViewModel.m() is called.
                        if (dragTime < 0) {
                            trackViewModel.m();
                        } else if (w.getType() == HAEAsset.HAEAssetType.AUDIO) {
                            if (targetLane != null) {
                                int targetLaneIndex = targetLane.laneIndex;
                                // Lane index -1 marks the placeholder row added during the move.
                                // Placement then uses the lane index from trackViewModel.I.a().d,
                                // and only when trackViewModel.w() holds more than one entry.
                                if (targetLaneIndex == -1) {
                                    int assetCount = ((ArrayList) trackViewModel.w()).size();
                                    if (assetCount > 1) {
                                        trackViewModel.I.g(HAELane.HAELaneType.AUDIO, dragView.asset.f, dragView.asset.e, trackViewModel.I.a().d, dragTime);
                                    }
                                } else {
                                    // An existing lane receives the asset's f and e fields
                                    // together with dragTime at that lane's index.
                                    trackViewModel.I.g(HAELane.HAELaneType.AUDIO, dragView.asset.f, dragView.asset.e, targetLaneIndex, dragTime);
                                }
                            }
                            // These calls run for audio assets whether or not a target lane was
                            // found; non-audio assets with a non-negative dragTime reach neither
                            // call.
                            trackViewModel.m();
                            trackViewModel.k();
                        }
                    } else {
                        trackViewModel.m();
                        trackViewModel.k();
                    }
                    // Ends the drag, so later moves stop running lane and snap logic until
                    // isDragging is set again.
                    isDragging = false;
                    trackViewModel.s.postValue(false);
                }
                break;
        }
        // Every event except a multi-pointer move is still forwarded to RecyclerView's normal
        // dispatch.
        return super.dispatchTouchEvent(event);
    }

    public final double getDragPosition(float motionEventX) {
        // Gives the asset's timeline x in pixels by adding the asset's stored timeOffset,
        // converted to pixels, to the view-relative x; with an offset of 2000, a span of 1000, 120
        // px per unit and an x of 30, the result is 270.
        return dragView.timeOffset / CommonUtils.timeoutForLevel(zoomLevel) * pixelsPerUnit + motionEventX;

    }

    /**
     * Immutable snap target that pairs an asset's pixel start and end edges with the times they
     * stand for, so a snap can set dragTime without converting pixels back to time.
     */
    public static final class AssetLocation {
        public final int startX;
        public final int endX;
        public final long startTime;
        public final long endTime;

        public AssetLocation(final int startX, final int endX, final long startTime, final long endTime) {
            this.startX = startX;
            this.endX = endX;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    public final void bindViewModel(t_2 trackViewModel) {
        // The context must be a LifecycleOwner or the casts throw. The method registers four
        // observers on the view model's q, m, n and r values, each built with this view and an
        // integer argument.
        this.trackViewModel = trackViewModel;
        trackViewModel.q.observe((LifecycleOwner) context, new DispatchObserver(this, 5));
        trackViewModel.m.observe((LifecycleOwner) context, new ObserverDispatcher(this, 4));
        trackViewModel.n.observe((LifecycleOwner) context, new TaggedObserver(this, 4));
        trackViewModel.r.observe((LifecycleOwner) context, new FragmentObserverM(this, 5));
    }
}
