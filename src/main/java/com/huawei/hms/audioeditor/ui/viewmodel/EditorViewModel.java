/*
 * Holds the audio editor screen's state as LiveData fields that views observe, plus plain fields
 * such as timeline, editor, laneData and assets that callers assign and methods read.
 * getSelectedAsset and findAsset scan timeline.getLanes() and each lane's e list, and return the
 * first element whose l equals the wanted ID. getAllAssets, refreshAssets, checkAudioLimit and
 * isSelectedAssetMissing each rebuild the shared assets list before using it, so a list handed out
 * by one call is refilled by the next. addAsset places a new asset, selects it, posts action 1 and
 * calls updateLanes, which republishes the lane snapshot and duration. Values go out through
 * postValue, so observers get them later on the main thread, and getValue right after a post may
 * still return the old value.
 */
package com.huawei.hms.audioeditor.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.download.LaneManager;

import waveform.WaveformCut;

import strings.CollectionUtils;

import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.lane.HAELane;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;

import util.ToastMaker;

import track.TimeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 编辑器视图模型
 */
public class EditorViewModel extends AndroidViewModel {

    /**
     * 当前TAB索引
     */
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);

    /**
     * 是否处于编辑状态
     */
    public final MutableLiveData<Boolean> editing = new MutableLiveData<>(false);

    /**
     * 时间轴时长
     */
    public final MutableLiveData<Long> duration = new MutableLiveData<>();

    /**
     * 状态
     */
    public final MutableLiveData<Integer> mode = new MutableLiveData<>();

    /**
     * 当前播放进度
     */
    public long lastPosition;

    /**
     * Starts with the fixed text in its initializer, and nothing in this class changes it.
     */
    public final MutableLiveData<String> defaultLabel = new MutableLiveData<>("无");

    /**
     * 当前音量大小
     */
    public final MutableLiveData<Double> volume = new MutableLiveData<>();

    /**
     * 当前选中的Asset的ID
     */
    public final MutableLiveData<String> selectedAssetId = new MutableLiveData<>();

    /**
     * 当前选中的Asset的名称
     */
    public final MutableLiveData<String> assetName = new MutableLiveData<>();

    /**
     * 插入音频片段的开始时间
     */
    public final MutableLiveData<Long> startTime = new MutableLiveData<>();

    /**
     * 当前选中的Asset的绝对路径
     */
    public final MutableLiveData<String> assetPath = new MutableLiveData<>();

    /**
     * 播放或暂停状态
     */
    public final MutableLiveData<Boolean> playing = new MutableLiveData<>();

    /**
     * 页面加载状态
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * 整个音轨数据
     */
    public final MutableLiveData<LaneSnapshot> laneSnapshot = new MutableLiveData<>();

    /**
     * 操作的Action
     */
    public final MutableLiveData<Integer> actionState = new MutableLiveData<>();

    /**
     * 当前选中的Asset index
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(-1);

    /**
     * 缩放比例
     */
    public final MutableLiveData<Double> zoom = new MutableLiveData<>();

    /**
     * 音频片段
     */
    public final MutableLiveData<List<com.huawei.hms.audioeditor.sdk.asset.a_2>> assetList = new MutableLiveData<>();

    /**
     * Both flags start as true, and no method here changes canUndo or canRedo, so they change only
     * when outside callers post to them.
     */
    public final MutableLiveData<Boolean> canUndo = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> canRedo = new MutableLiveData<>(true);

    /**
     * 是否有修改
     */
    public boolean hasChanges = false;

    /**
     * 预览Fragment
     */
    public EditPreviewFragment previewFragment;

    /**
     * 音轨对象
     */
    public com.huawei.hms.audioeditor.sdk.lane.a_2 currentLane;

    /**
     * 剪切数据集合
     */
    public List<WaveformCut.Segment> cutContents = new ArrayList<>();

    /**
     * 收集到的音频片段
     */
    public final ArrayList<com.huawei.hms.audioeditor.sdk.asset.a_2> assets = new ArrayList<>();

    /**
     * 应用上下文
     */
    public final Context appContext;

    /**
     * 编辑器实例
     */
    public HuaweiAudioEditor editor;

    /**
     * 时间轴实例
     */
    public TimeSpan timeline;

    /**
     * 音轨数据
     */
    public LaneSnapshot laneData;

    /**
     * App上下文构造
     */
    public EditorViewModel(@NonNull Application application) {
        super(application);
        // 通过Application构造初始化context
        appContext = application.getApplicationContext();
        // postValue rather than setValue, so this works even if the ViewModel is built off the
        // main thread; the false arrives later.
        loading.postValue(false);
    }

    /**
     * 获取当前选中的音频片段
     *
     * @return 选中的音频片段，没有时为null
     */
    public final HAEAsset getSelectedAsset() {
        // Returns null when the selected ID is null or empty or the timeline is unset; otherwise
        // it returns the first asset, in lane order, whose l equals the selected ID.
        if (selectedAssetId != null && !TextUtils.isEmpty(selectedAssetId.getValue())) {
            if (timeline == null) {
                return null;
            }
            for (com.huawei.hms.audioeditor.sdk.lane.a_2 lane : timeline.getLanes()) {
                for (HAEAsset asset : lane.e) {
                    if (asset.l.equals(selectedAssetId.getValue())) {
                        return asset;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 设置剪切数据集合
     *
     * @param list 剪切数据
     */
    public final void setCutContents(List<WaveformCut.Segment> list) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to that
        // list show here.
        cutContents = list;
    }

    /**
     * 获取选中音频片段所在的音轨
     *
     * @return 音轨，没有选中时为null
     */
    public final com.huawei.hms.audioeditor.sdk.lane.a_2 getSelectedAssetLane() {
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = (com.huawei.hms.audioeditor.sdk.asset.a_2) getSelectedAsset();
        if (asset == null) {
            return null;
        }
        // timeline is non-null here because getSelectedAsset only returns an asset found through
        // timeline; asset.f is used as the index into getLanes(), so 2 picks the third lane.
        return timeline.getLanes().get(asset.f);
    }

    /**
     * 获取选中的Asset ID
     *
     * @return 选中的Asset ID
     */
    public final MutableLiveData<String> getSelectedAssetId() {
        return selectedAssetId;
    }

    /**
     * 检查音频限制
     *
     * @return 是否超出限制
     */
    public final boolean checkAudioLimit() {
        // Counts lanes with at least one element, and also rebuilds assets through getAllAssets.
        // With 9 non-empty lanes and 99 assets it returns false; a 10th non-empty lane or a 100th
        // asset shows the error toast and returns true.
        int audioNum = 0;
        for (com.huawei.hms.audioeditor.sdk.lane.a_2 lane : timeline.getLanes()) {
            if (lane.e.size() > 0) {
                audioNum++;
            }
        }
        if (audioNum >= 10 || getAllAssets().size() >= 100) {
            ToastMaker.makeText(appContext, appContext.getResources().getString(R.string.tip_error_audio_num)).show();
            return true;
        }
        return false;
    }

    /**
     * 通知数据刷新
     */
    public final void refreshAssets() {
        // Nothing is posted while timeline is null, because getAllAssets reads it.
        if (timeline != null) {
            getAllAssets();
            // Posts the shared assets list itself, so observers hold the same instance that later
            // rebuilds clear and refill.
            assetList.postValue(assets);
        }
    }

    /**
     * 刷新音轨数据
     */
    public final synchronized void updateLanes() {
        // Synchronized, so concurrent calls cannot interleave the clearing and refilling of
        // laneData.data.entries.
        laneData.data.entries.clear();
        if (timeline == null) {
            return;
        }
        for (HAELane lane : timeline.getLanes()) {
            // Copies the lane's current elements into a new list, so the snapshot entry keeps this
            // set even if lane.e changes later; the assets themselves are shared.
            ArrayList audios = new ArrayList<>();
            audios.addAll(lane.e);
            laneData.data.entries.add(new LaneSnapshot.LaneEntry(lane.d, audios));
        }
        laneSnapshot.postValue(laneData);
        // Duration is the timeline span: startTime 2000 and endTime 62000 post 60000.
        long value = timeline.endTime - timeline.startTime;
        duration.postValue(value);
    }

    /**
     * 按ID查找音频片段
     *
     * @param assetId Asset ID
     * @return 音频片段，没有找到时为null
     */
    public final HAEAsset findAsset(String assetId) {
        // A null or empty ID returns null without scanning; otherwise the first match in lane
        // order wins, the same scan that getSelectedAsset does.
        if (TextUtils.isEmpty(assetId)) {
            return null;
        }
        if (timeline == null) {
            return null;
        }
        for (com.huawei.hms.audioeditor.sdk.lane.a_2 lane : timeline.getLanes()) {
            for (HAEAsset asset : lane.e) {
                if (asset.l.equals(assetId)) {
                    return asset;
                }
            }
        }
        return null;
    }

    /**
     * 发送操作Action
     */
    public final void postAction(int action) {
        actionState.postValue(action);
    }

    /**
     * 更新TAB状态
     *
     * @param newTabIndex 新索引
     * @param flag        是否处于编辑状态
     */
    public final void postTabState(int newTabIndex, boolean flag) {
        // Two separate posts, so observers of tabIndex and editing may see them arrive one after
        // the other rather than as one change.
        tabIndex.postValue(newTabIndex);
        editing.postValue(flag);
    }

    /**
     * 收集某条轨道上的音频片段
     *
     * @param lane     音轨
     * @param isAppend 是否追加到已有的片段后面
     */
    public final void collectAssets(com.huawei.hms.audioeditor.sdk.lane.a_2 lane, boolean isAppend) {
        // With isAppend false the shared assets list is cleared, refilled from this lane alone and
        // posted; with true the elements are appended and nothing is posted, which is how
        // getAllAssets gathers every lane before returning.
        if (lane == null) {
            return;
        }
        ArrayList<com.huawei.hms.audioeditor.sdk.asset.a_2> mixAssets = assets;
        if (!isAppend) {
            mixAssets.clear();
        }
        CopyOnWriteArrayList<HAEAsset> laneAssets = lane.e;
        // A null or empty lane.e adds nothing; in non-append mode that still posts an empty list.
        if (laneAssets != null && laneAssets.size() > 0) {
            for (HAEAsset asset : laneAssets) {
                mixAssets.add((com.huawei.hms.audioeditor.sdk.asset.a_2) asset);
            }
        }
        if (!isAppend) {
            assetList.postValue(mixAssets);
        }
    }

    /**
     * 添加音频片段
     *
     * @param label 音频片段的名称
     * @param path  音频片段的绝对路径
     * @param split 标志
     */
    public final void addAsset(String label, String path, boolean split) {
        // The start comes from startTime only when a timeline exists and a value has been posted;
        // otherwise it stays 0.
        long beginTime = 0L;
        if (timeline != null && startTime.getValue() != null) {
            beginTime = startTime.getValue();
        }
        // A negative start falls back to the playhead, so startTime -1 with timeline.currentTime
        // 5000 gives 5000; without a timeline it becomes 0.
        if (beginTime < 0) {
            beginTime = 0L;
            if (timeline != null) {
                beginTime = timeline.currentTime;
            }
        }
        // The asset comes from calling r on the lane that obtainFreeLane returns; a null result
        // skips all the setup below, including selection and the lane update.
        com.huawei.hms.audioeditor.sdk.asset.a_2 asset = LaneManager.Holder.INSTANCE.obtainFreeLane().r(beginTime, path);
        if (asset != null) {
            asset.l(beginTime);
            String extension = "";
            if (!TextUtils.isEmpty(path)) {
                // With an empty path the extension stays empty, and since every string ends with
                // the empty string, the label is then kept as it is.
                extension = CollectionUtils.newBuilder(".").append(FileUtil.e(path)).toString();
            }
            // Case-insensitive check using Locale.ROOT, so locale-specific case rules don't change
            // the result; if the extension is ".wav", "Intro" becomes "Intro.wav" while
            // "INTRO.WAV" is kept. A null label stays null.
            if (label != null && !label.toUpperCase(Locale.ROOT).endsWith(extension.toUpperCase(Locale.ROOT))) {
                label += extension;
            }
            asset.s = label;
            // k receives the start time plus asset.g.
            asset.k(beginTime + asset.g);
            if (split) {
                asset.z = true;
                asset.n.v = true;
            }
            // Selects the new asset by its l value and posts action 1 before the lanes are
            // republished; because these are posts, getSelectedAsset called right away may still
            // see the previous selection.
            postSelectedAssetId(asset.l);
            postAction(1);
            updateLanes();
        }
        // 在后台线程中继续处理该音频文件
        new Thread(new androidx.camera.camera2.interop.h_2(6, this, path)).start();
    }

    /**
     * 获取全部音轨上的音频片段
     *
     * @return 音频片段列表
     */
    public final List<com.huawei.hms.audioeditor.sdk.asset.a_2> getAllAssets() {
        // Clears and refills the shared assets field, then returns that same list, so callers that
        // keep it see it change on the next rebuild; timeline must be set before this is called.
        List<com.huawei.hms.audioeditor.sdk.asset.a_2> targets = assets;
        if (!targets.isEmpty()) {
            targets.clear();
        }
        List<com.huawei.hms.audioeditor.sdk.lane.a_2> lanes = this.timeline.getLanes();
        if (lanes.size() > 0) {
            for (com.huawei.hms.audioeditor.sdk.lane.a_2 lane : lanes) {
                // Append mode, so each lane adds to the list without clearing it or posting.
                collectAssets(lane, true);
            }
        }
        return targets;
    }

    /**
     * 更新选中的Asset ID
     *
     * @param selectedAssetId 选定的Asset ID
     */
    public final void postSelectedAssetId(String selectedAssetId) {
        this.selectedAssetId.postValue(selectedAssetId);
    }

    /**
     * 选中的音频片段是否已不在音轨上
     *
     * @return 没有找到选中的音频片段时为true
     */
    public final boolean isSelectedAssetMissing() {
        // Rebuilds the asset list and returns true when no element's l equals the selected value;
        // this includes an empty timeline and a null selection, since equals(null) is false.
        List<com.huawei.hms.audioeditor.sdk.asset.a_2> all = getAllAssets();
        for (int n = 0; n < all.size(); n++) {
            com.huawei.hms.audioeditor.sdk.asset.a_2 asset = all.get(n);
            if (asset.l.equals(selectedAssetId.getValue())) {
                return false;
            }
        }
        return true;
    }

}
