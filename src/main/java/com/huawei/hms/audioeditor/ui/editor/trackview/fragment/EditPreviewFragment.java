/*
 * Builds the audio editor's track preview and ties its timeline, main track list, sound list and
 * horizontal wave track list to one shared view model. onViewCreated binds the views, adapters,
 * scroll and touch listeners and the player helper, and initData registers LiveData observers that
 * feed model changes back into the views. Zoom, position and time changes go from the fragment to
 * every attached LaneView in the lists and from there to each AssetView inside it. The refresh
 * methods use views and adapters set in onViewCreated, so they depend on it having run first, and
 * the player helper is paused, resumed and detached along with the fragment lifecycle.
 */
package com.huawei.hms.audioeditor.ui.editor.trackview.fragment;

import app.ui.handlers.FragmentChangeObserver;
import app.ui.handlers.SwitchObserver;
import app.ui.handlers.ViewStateObserver;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.q0_2;
import androidx.camera.video.h_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.media3.common.y_2;
import androidx.media3.common.z_2;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.preview.LaneScrollSyncListener;
import app.editor.preview.LineScrollListener;
import app.editor.preview.PreviewLayoutListener;
import app.editor.preview.ScaleStateListener;
import app.editor.preview.ScrollSyncListener;
import app.editor.preview.EditorEventObserver;

import app.ui.observer.MultiTypeObserver;
import app.ui.observer.UiChangeObserver;
import app.ui.observer.ViewUpdateObserver;

import ui.observer.LiveDataObserver;

import waveform.AssetRefreshRunnable;
import app.waveform.AssetView;
import app.waveform.LaneView;

import cache.CacheRegistry;
import util.LayoutMath;
import logging.AppLogger;

import com.welsalia.base.arch.IndexedObserver;
import com.welsalia.base.arch.list.IndexedListObserver;
import com.welsalia.common.module.mine.feedback.FeedbackObserver;
import com.draririo.wuguofreeshortplays.ui.fragment.MultiObserver;
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.BaseEditFragment;
import com.huawei.hms.audioeditor.ui.common.widget.AudioLayoutManager;
import com.huawei.hms.audioeditor.ui.editor.clip.DefaultPlayControlView;
import com.huawei.hms.audioeditor.ui.editor.clip.PlayerHelper;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.MainLineRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.SoundRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.WaveTrackRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MLTimelineView;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainHorizontalScrollView;
import com.huawei.hms.audioeditor.ui.editor.trackview.view.MainRecyclerView;
import com.huawei.hms.audioeditor.ui.viewmodel.TrackState;

import java.util.Objects;

/**
 * Acts as the touch listener for the scroll view and all three track lists, so every tap on the
 * preview passes through onTouch.
 */
public class EditPreviewFragment extends BaseEditFragment implements View.OnTouchListener {
    public static final int INITIAL_VALUE = 0;

    public MLTimelineView timelineView;

    public MainHorizontalScrollView mainScrollView;

    public MainRecyclerView mainRecyclerView;

    public DefaultPlayControlView playControlView;

    public PlayerHelper playerHelper;

    public RecyclerView muteRecyclerView;

    public WaveTrackRecyclerViewAdapter waveTrackAdapter;

    public MainLineRecyclerViewAdapter mainLineAdapter;

    public SoundRecyclerViewAdapter soundAdapter;

    public RecyclerView waveTrackRecyclerView;

    public ConstraintLayout fatherConstraintLayout;

    public View dividerView;

    public ConstraintLayout childConstraintLayout;

    public boolean hasPendingScroll = false;

    public String currentTag = "";

    /**
     * Survives recreation through the "mCurrentTime" bundle key, written in onSaveInstanceState
     * and read back in onCreate.
     */
    public long currentTime = 0;

    public double lastZoom = 0;

    // 记录按下的时间，用于判断点击
    public long lastTouchTime = 0;

    /**
     * 当前播放的状态，方便开关控制
     */
    public boolean isPaused = false;

    /**
     * 记录ACTION_DOWN的点的位置，判断是不是移动了一段距离
     */
    public final Point touchDownPoint = new Point();

    /**
     * One instance is shared by the main and sound adapters and stored in viewModel.laneData, so
     * both lists work on the same lane data.
     */
    public TrackState trackState;

    /**
     * Last scrollX given to setZoomLevel; the next call compares against it to decide whether a
     * full rebind is needed.
     */
    public int zoomLevel = 1;
    /**
     * While true, onTouch consumes every event without acting on it, which also keeps the views
     * from handling the touch.
     */
    public boolean isTouchLocked = false;
    public final q0_2 scrollHandler = new q0_2(this, 5);

    /**
     * Kept as a field for the main list, while the sound and wave lists get local layout managers.
     */
    public AudioLayoutManager audioLayoutManager;

    /**
     * Must run after the view exists, because getViewLifecycleOwner throws IllegalStateException
     * when there is no view.
     */
    @Override
    public void initData() {
        // Every observer is bound to this fragment's view lifecycle, so it is removed when the
        // view is destroyed.
        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.duration.observe(owner, new MultiObserver(this, 2));
        viewModel.selectedAssetId.observe(owner, new FeedbackObserver(this, 3));
        viewModel.laneSnapshot.observe(owner, new ViewStateObserver(this, 1));
        viewModel.volume.observe(owner, new UiChangeObserver(this, 2));
        viewModel.mode.observe(owner, new MultiTypeObserver(this, 1));
        viewModel.zoom.observe(owner, new ViewUpdateObserver(this, 1));
        viewModel.startTime.observe(owner, new SwitchObserver(this, 2));
        viewModel.assetPath.observe(owner, new IndexedObserver(this, 3));
        viewModel.assetName.observe(owner, new app.editor.preview.SwitchObserver(this, 0));
        viewModel.assetList.observe(owner, new EditorEventObserver(this, 0));
        viewModel.canUndo.observe(owner, new FragmentChangeObserver(this, 2));
        viewModel.canRedo.observe(owner, new LiveDataObserver(this, 3));
    }

    /**
     * Sets the new zoom on each AssetView in the lane and posts its refresh to the view's message
     * queue, so the redraw runs later on the UI thread. Other child types are skipped, and a null
     * lane does nothing.
     */
    public static void applyZoomToTracks(double zoom, @Nullable LaneView lv) {
        if (lv == null) {
            return;
        }
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (lv.getChildAt(i) instanceof AssetView) {
                AssetView assetView = (AssetView) lv.getChildAt(i);
                assetView.zoom = zoom;
                assetView.post(new AssetRefreshRunnable(assetView, 0));
            }
        }
    }

    /**
     * Receives the value setZoomLevel gets as scrollX and hands it to setPosition on each
     * AssetView; a null lane is a no-op.
     */
    public static void applyPositionToTracks(int zoomLevel, @Nullable LaneView lv) {
        if (lv == null) {
            return;
        }
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (lv.getChildAt(i) instanceof AssetView) {
                AssetView assetView = (AssetView) lv.getChildAt(i);
                assetView.setPosition(zoomLevel);
            }
        }
    }

    /**
     * Gives the same time value to every AssetView in the lane; other children and a null lane are
     * ignored.
     */
    public static void applyTimeToTracks(long x, @Nullable LaneView lv) {
        if (lv == null) {
            return;
        }
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (lv.getChildAt(i) instanceof AssetView) {
                AssetView assetView = (AssetView) lv.getChildAt(i);
                assetView.setTime(x);
            }
        }
    }

    /**
     * The timeline is rescaled only when mode has a value; its width is then set to contentWidth
     * so the scrollable area grows or shrinks with the zoom.
     */
    public final void refreshTimelineZoom(double zoom) {
        if (viewModel.mode.getValue() != null) {
            timelineView.mode = viewModel.mode.getValue().intValue();
            timelineView.zoom = zoom;
            timelineView.updateScale();
            ViewGroup.LayoutParams params = timelineView.getLayoutParams();
            params.width = (int) timelineView.contentWidth();
            timelineView.setLayoutParams(params);
        }
        // RecyclerView children are only the attached rows, so lanes that get bound later pick up
        // the zoom through their adapter. A non-LaneView child passes null, which
        // applyZoomToTracks ignores.
        if (mainRecyclerView != null) {
            for (int i = 0; i < mainRecyclerView.getChildCount(); i++) {
                LaneView laneView = null;
                if (mainRecyclerView.getChildAt(i) instanceof LaneView) {
                    laneView = (LaneView) mainRecyclerView.getChildAt(i);
                }
                applyZoomToTracks(zoom, laneView);
            }
        }
        if (waveTrackRecyclerView != null) {
            for (int i = 0; i < waveTrackRecyclerView.getChildCount(); i++) {
                LaneView laneView = null;
                if (waveTrackRecyclerView.getChildAt(i) instanceof LaneView) {
                    laneView = (LaneView) waveTrackRecyclerView.getChildAt(i);
                }
                applyZoomToTracks(zoom, laneView);
            }
        }
    }

    /**
     * Positions are pushed to every attached lane on each call, but the adapters are rebound and
     * the scroll restored only when the value changes or forceZoom is set. Example: with zoomLevel
     * 1, setZoomLevel(3, false) rebinds and scrolls to startTime; a second setZoomLevel(3, false)
     * only updates positions.
     */
    public void setZoomLevel(int scrollX, boolean forceZoom) {
        if (mainRecyclerView != null) {
            for (int i = 0; i < mainRecyclerView.getChildCount(); i++) {
                LaneView laneView = null;
                if (mainRecyclerView.getChildAt(i) instanceof LaneView) {
                    laneView = (LaneView) mainRecyclerView.getChildAt(i);
                }
                applyPositionToTracks(scrollX, laneView);
            }
        }
        if (waveTrackRecyclerView != null) {
            for (int i = 0; i < waveTrackRecyclerView.getChildCount(); i++) {
                LaneView laneView = null;
                if (waveTrackRecyclerView.getChildAt(i) instanceof LaneView) {
                    laneView = (LaneView) waveTrackRecyclerView.getChildAt(i);
                }
                applyPositionToTracks(scrollX, laneView);
            }
        }
        if (zoomLevel != scrollX || forceZoom) {
            mainLineAdapter.notifyDataSetChanged();
            waveTrackAdapter.notifyDataSetChanged();
            LiveData<Long> startTimeLiveData = viewModel.startTime;
            // Skips the scroll restore when startTime has no value yet, which avoids unboxing a
            // null Long.
            if (startTimeLiveData != null && startTimeLiveData.getValue() != null) {
                scrollToTime(startTimeLiveData.getValue());
            }
        }
        // Stored after the comparison so that the next call sees this value as the previous one.
        zoomLevel = scrollX;
    }

    /**
     * Converts the time to a pixel offset from the timeline's content width, adjusts it by the
     * timeline's unit, clamps it with 0, and then scrolls only horizontally; the vertical offset
     * is always reset to 0.
     */
    public final void scrollToTime(long startTime) {
        double contentWidth = timelineView.contentWidth();
        long unitMillis = timelineView.unitMillis;
        int scrollX = (int) LayoutMath.clamp(LayoutMath.scrollOffset(LayoutMath.timeToPixel(startTime, contentWidth), unitMillis), 0);
        AppLogger.log("+scrollX: " + scrollX);
        mainScrollView.scrollTo(scrollX, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first launch, so currentTime keeps 0 in that case.
        if (null != savedInstanceState) {
            currentTime = savedInstanceState.getLong("mCurrentTime");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_edit_preview, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clears both entry collections of the shared CacheRegistry, calls the editor, and drops
        // the helper's callback and listener references before the views go away.
        if (null != playerHelper) {
            CacheRegistry registry = CacheRegistry.Holder.INSTANCE;
            registry.secondaryEntries.clear();
            registry.primaryEntries.clear();
            HuaweiAudioEditor audioEditor = playerHelper.audioEditor;
            if (audioEditor != null) {
                audioEditor.j();
            }
            playerHelper.callback = null;
            playerHelper.editorListener = null;
        }
        // Lane children are removed from the last index down, so each removal leaves the indexes
        // still to be visited unchanged. Failures are only logged, so super.onDestroyView still
        // runs.
        try {
            // 移除每条轨道中的子视图
            if (mainRecyclerView != null) {
                for (int i = 0; i < mainRecyclerView.getChildCount(); i++) {
                    if (mainRecyclerView.getChildAt(i) instanceof LaneView) {
                        LaneView rv = (LaneView) mainRecyclerView.getChildAt(i);
                        for (int j = rv.getChildCount() - 1; j >= 0; j--) {
                            rv.removeView(rv.getChildAt(j));
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error("onDestroyView failed " + e.getMessage());
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing happens only when an editor exists and the helper reports that it is playing.
        if (null != playerHelper) {
            final HuaweiAudioEditor editor = playerHelper.audioEditor;
            if (editor != null) {
                if (playerHelper.playing) {
                    playerHelper.callback.pause();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume hands the helper and its current playSpeed back to the editor, provided the
        // editor exists.
        if (null != playerHelper) {
            final HuaweiAudioEditor editor = playerHelper.audioEditor;
            if (editor != null) {
                editor.i(playerHelper);
                editor.g(playerHelper.playSpeed);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Uses the key that onCreate reads back.
        outState.putLong("mCurrentTime", currentTime);
        super.onSaveInstanceState(outState);
    }

    /**
     * 主线的触摸事件方法，将轨道线上的触摸事件，在这里控制
     *
     * @param v     当前视图对象
     * @param event 触摸事件动作
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true here consumes the event, so a locked preview neither scrolls nor clears
        // the selection.
        if (isTouchLocked) return true;
        try {
            int action = event.getAction();
            // Masking with action still yields the plain action code, because the pointer index
            // sits in the higher bits. Example: 0x0105 (second pointer down) masks to 5, and 5 &
            // 0x0105 is 5.
            int actionType = event.getActionMasked() & action;
            switch (actionType) {
                case MotionEvent.ACTION_DOWN:
                    touchDownPoint.x = (int) event.getX();
                    touchDownPoint.y = (int) event.getY();
                    lastTouchTime = System.currentTimeMillis();
                    // When isPaused is set, any new touch asks the activity to pause the timeline
                    // before anything else happens.
                    if (isPaused) {
                        AppLogger.log("pauseTimeLine:");
                        activity.pauseTimeline();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap needs less than 20 px of movement on each axis and at most 500 ms.
                    // Example: down at (100,200), up at (110,215) after 300 ms counts as a tap; up
                    // at (125,200) does not.
                    long actionUpTime = System.currentTimeMillis();
                    // 若判定两个动作为点击，则清除对应的素材的选中状态
                    if (Math.abs(touchDownPoint.x - event.getX()) < 20 &&
                            Math.abs(touchDownPoint.y - event.getY()) < 20 &&
                            actionUpTime - lastTouchTime <= 500) {
                        // An empty id together with action -1 tells the model that no asset is
                        // selected anymore.
                        viewModel.postSelectedAssetId("");
                        viewModel.postAction(-1);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.log(Objects.requireNonNull(e.getMessage()));
        }
        // Returning false lets the touched view run its own handling, so scrolling still works
        // after this listener.
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timelineView = view.findViewById(R.id.mainTimeLine);
        mainScrollView = view.findViewById(R.id.mainLayout);
        mainRecyclerView = view.findViewById(R.id.list_view);
        playControlView = view.findViewById(R.id.top_play_control_view);
        waveTrackRecyclerView = view.findViewById(R.id.waveTrack_layout);
        muteRecyclerView = view.findViewById(R.id.mute_recycler);
        fatherConstraintLayout = view.findViewById(R.id.father_constraint);
        dividerView = view.findViewById(R.id.view);
        childConstraintLayout = view.findViewById(R.id.constraintLayout_child);
        // In right-to-left layouts the scroll view is mirrored with scaleX -1 so the timeline runs
        // the other way; otherwise the scale is reset to 1.
        if(LayoutMath.isRtl()){
            mainScrollView.setScaleX(-1);
        }else{
            mainScrollView.setScaleX(1);
        }
        timelineView.viewModel = viewModel;
        // postValue delivers these on the main thread later, so the timeline's current mode and
        // zoom reach observers after this method returns.
        timelineView.viewModel.mode.postValue(timelineView.mode);
        timelineView.viewModel.zoom.postValue(timelineView.zoom);
        timelineView.viewModel.mode.observe(getViewLifecycleOwner(), new IndexedListObserver(timelineView, 5));
        getContext();
        // Main Track
        trackState = new TrackState();
        viewModel.laneData = trackState;
        viewModel.laneSnapshot.postValue(trackState);
        timelineView.contentWidth();
        mainLineAdapter = new MainLineRecyclerViewAdapter(activity, trackState, viewModel);
        // setHasStableIds throws IllegalStateException once observers are registered, so it is set
        // only before the adapter is attached.
        if (!mainLineAdapter.hasObservers()) {
            mainLineAdapter.setHasStableIds(true);
        }
        audioLayoutManager = new AudioLayoutManager(this.getContext());
        mainRecyclerView.setLayoutManager(audioLayoutManager);
        mainRecyclerView.setAdapter(mainLineAdapter);
        mainLineAdapter.trackCanPasteListener = new h_2(this, 5);
        mainRecyclerView.bindViewModel(viewModel);
        // Half the screen width minus 18 dp, used as the left margin of the main and wave lists so
        // tracks begin near the screen centre. Example: a 1080 px screen at density 3 gives 540 -
        // 54 = 486 px.
        int half = LayoutMath.screenWidth(activity) / 2 - LayoutMath.dpToPx(18.0F);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mainRecyclerView.getLayoutParams();
        params.leftMargin = half;
        mainRecyclerView.setLayoutParams(params);

        // Sound Track
        timelineView.contentWidth();
        soundAdapter = new SoundRecyclerViewAdapter(activity, trackState, viewModel);
        if (!soundAdapter.hasObservers()) {
            soundAdapter.setHasStableIds(true);
        }
        AudioLayoutManager layoutManager = new AudioLayoutManager(getContext());
        muteRecyclerView.setLayoutManager(layoutManager);
        muteRecyclerView.setAdapter(soundAdapter);
        soundAdapter.trackCanPasteListener = new y_2(this, 6);
        mainRecyclerView.bindViewModel(viewModel);
        // Wave Track
        waveTrackAdapter = new WaveTrackRecyclerViewAdapter(activity, viewModel);
        AudioLayoutManager layoutManager1 = new AudioLayoutManager(getContext());
        // The wave track list scrolls horizontally, unlike the vertical main and sound lists.
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        waveTrackRecyclerView.setLayoutManager(layoutManager1);
        waveTrackRecyclerView.setAdapter(waveTrackAdapter);
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) waveTrackRecyclerView.getLayoutParams();
        params1.leftMargin = half;
        waveTrackRecyclerView.setLayoutParams(params1);

        mainScrollView.scrollListener = new z_2(this, 6);
        mainScrollView.onStartScrollFrameCallback = new androidx.camera.video.internal.encoder.a_2(this, 7);
        // Keeps the scroll view's children from taking focus.
        mainScrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // All four views share this fragment's onTouch, so the tap rule applies the same way
        // wherever the preview is touched.
        mainRecyclerView.setOnTouchListener(this);
        mainScrollView.setOnTouchListener(this);
        waveTrackRecyclerView.setOnTouchListener(this);
        muteRecyclerView.setOnTouchListener(this);
        mainScrollView.scaleStateListener = new ScaleStateListener(this);
        mainRecyclerView.setOnScrollListener(new LineScrollListener(this));
        timelineView.addOnLayoutChangeListener(new PreviewLayoutListener(this));
        mainRecyclerView.addOnScrollListener(new LaneScrollSyncListener(this));
        muteRecyclerView.addOnScrollListener(new ScrollSyncListener(this));
        // Created only after the play control view has been bound, because the helper receives it
        // in its constructor.
        playerHelper = new PlayerHelper(activity, playControlView);
        // Gives the view model a reference back to this fragment.
        viewModel.previewFragment = this;
    }
}
