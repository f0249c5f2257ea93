/*
 * Shows and edits the spatial position of the selected audio clip through two linked orientation
 * views, one front and one top. Each time the panel is revealed, onHiddenChanged calls H to get
 * the shared view model and then F. F reads the selected asset's spatial offset and sends its x, y
 * and z to both views. If any step finds nothing, the views get 0, 0, 0. G wires the confirm and
 * cancel buttons and registers spaceListener with eventDispatcher, which reacts to render failures
 * by returning to the audio edit menu.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import callback.RenderErrorListener;

import com.welsalia.teenager.TeenagerClickListener;
import com.huawei.hms.audioeditor.common.network.NetworkUtil;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.asset.a_2;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.SpatialOrientationView;
import com.huawei.hms.audioeditor.ui.editor.clip.AudioClipsActivity;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import common.CollectionUtils;

import app.ui.listeners2.ClickActionListener;

import logging.AppLogger;

import orientation.SpatialOffset;

import render.SpatialSettings;

import util.ToastMaker;

/**
 * 空间渲染面板
 */
public class AudioSpaceRenderPanelFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    public ImageView sureButton;

    public TextView titleText;

    public ImageView cancelButton;

    public SpatialOrientationView frontView;

    public SpatialOrientationView topView;

    public t_2 viewModel;

    /**
     * Holds the render error listeners; spaceListener is added to it from G and from
     * onHiddenChanged.
     */
    public final SpatialSettings eventDispatcher = new SpatialSettings(new CollectionUtils());
    
    /**
     * Checked before each registration of spaceListener, in G and in onHiddenChanged.
     */
    public boolean listenerAttached = false;
    
    // 渲染失败时关闭弹窗、返回菜单并提示错误
    public final RenderErrorListener spaceListener = new RenderErrorListener() {
        @Override
        public void onError() {
            // The cast assumes the host is an AudioClipsActivity; any other host makes this throw
            // ClassCastException.
            AudioClipsActivity audioClipsActivity = (AudioClipsActivity) c_3;
            audioClipsActivity.O0 = false;
            audioClipsActivity.x0.a();
            // A0 is cancelled and then set to null, so a second error skips the cancel instead of
            // repeating it.
            if (audioClipsActivity.A0 != null) {
                audioClipsActivity.A0.cancel();
                audioClipsActivity.A0 = null;
            }
            f_3.navigate(R.id.audioEditMenuFragment);
            // The toast text depends on NumberUtil.b(): false shows text_to_audio_error_2, true
            // shows text_to_audio_error_8.
            if (!NetworkUtil.b()) {
                ToastMaker.makeText(getContext(), getContext().getResources().getString(R.string.text_to_audio_error_2)).show();
            } else {
                ToastMaker.makeText(getContext(), getContext().getResources().getString(R.string.text_to_audio_error_8)).show();
            }
        }
    };

    @Override
    public final void B(View view) {
        sureButton = view.findViewById(R.id.iv_panel_sure);
        titleText = view.findViewById(R.id.tv_panel_nav_title);
        cancelButton = view.findViewById(R.id.iv_panel_cancel);
        frontView = view.findViewById(R.id.front);
        topView = view.findViewById(R.id.top);
        // 正视图与俯视图互相关联
        frontView.p = topView;
        // The link must be set both ways, so each view holds the other in p.
        topView.p = frontView;
        titleText.setText(R.string.spatial_orientation);
    }

    @Override
    public final int D() {
        return R.layout.fragment_audio_space_render_panel;
    }

    /**
     * 读取选中音频的空间方位并显示
     */
    @Override
    public final void F() {
        // These zeros are what the views show when there is no view model, the selection is not
        // audio, the asset is null or it has no offset.
        float x = 0;
        float y = 0;
        float z = 0;
        if (viewModel != null) {
            SpatialOffset spatialOffset = null;

            if (viewModel.A().getType() == HAEAsset.HAEAssetType.AUDIO) {
                HAELane audioLane = viewModel.h();
                // The selection's e is used as the position in the lane's e collection, and the
                // item found there is cast to a_2.
                int selectedAudioAssetIndex = viewModel.A().e;
                a_2 audioAsset = (a_2) audioLane.e.get(selectedAudioAssetIndex);
                if (audioAsset == null) {
                    AppLogger.error("getSpatialOrientation but audioAsset is null!");
                } else {
                    spatialOffset = audioAsset.B;
                }
            }
            if (spatialOffset != null) {
                x = spatialOffset.x;
                y = spatialOffset.y;
                z = spatialOffset.z;
            }
        }
        // Each view is updated only if B has bound it.
        if (frontView != null) {
            frontView.a(x, y, z);
        }
        if (topView != null) {
            topView.a(x, y, z);
        }
    }

    @Override
    public final void G() {
        if (!listenerAttached) {
            eventDispatcher.addListener(spaceListener);
        }
        AudioSpaceRenderPanelFragment fragment = this;
        sureButton.setOnClickListener(new TeenagerClickListener(fragment, 4));
        cancelButton.setOnClickListener(new ClickActionListener(fragment, 2));
    }

    @Override
    public final void H() {
        // If c_3 is null, viewModel keeps its previous value, which may still be null; F then
        // falls back to zeros.
        if (c_3 != null) {
            viewModel = new ViewModelProvider(c_3, e_3).get(t_2.class);
        }
    }

    /**
     * Hide事件回调
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AudioSpaceRenderPanelFragment fragment = this;
            // H must run before F so that F reads from the current view model.
            fragment.H();
            fragment.F();

            if (fragment.listenerAttached != true ) {
                fragment.eventDispatcher.addListener(fragment.spaceListener);
            }
        }
    }
}
