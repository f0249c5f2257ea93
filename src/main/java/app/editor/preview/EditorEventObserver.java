/*
 * Routes LiveData emissions to one of nine screens, chosen by the kind fixed at construction. Each
 * branch casts target to its screen type and the emitted value to the type that branch expects, so
 * a mismatched pair fails with a ClassCastException on the first emission. Kinds 0 to 7 each have
 * their own case, and any other kind falls to the default, which treats target as a
 * ModuleVideoFragment. Each case reads and writes fields of its target directly and then returns.
 * The local flag is used only by cases 0 and 6, and each of them starts it at true.
 */
package app.editor.preview;

import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.paging.DataSource;

import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.WaveTrackRecyclerViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.fragment.EditPreviewFragment;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEImageAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;
import com.huawei.hms.videoeditor.sdk.effect.HVEEffect;
import com.huawei.hms.videoeditor.sdk.util.h_2;
import com.huawei.hms.videoeditor.ui.common.adapter.comment.RViewHolder;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediaeditor.blockface.FaceBlockingFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.filter.FilterPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.CanvasBackgroundFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.fragment.GeneralSpeedFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.materialedit.MaterialEditData;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.EditMenuContentLayout;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.MenuFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.j_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.menu.k_2;
import com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment.StickerPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditPanelFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.texts.fragment.EditTextFlowerFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.timelapse.TimeLapseViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditor.ui.mediapick.viewmodel.PickVideoViewModel;
import com.huawei.hms.videoeditor.ui.template.module.ModuleVideoFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import videoclips.callbacks.VideoClipsCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ai.tasks.TimeLapseDetectCallback;
import collection.CollectionUtils;
import app.util3.CommonUtils;
import config.AiClientConfig;
import device.DeviceUtils;
import dialog.CompletionDialog;
import app.widget.EditorHolder;
import layout.LayoutMath;
import logging.AppLog;
import material.ItemUpdateEvent;
import material.MaterialInfo;
import media.MediaWriter;
import menuconfig.Manager;
import menuconfig.MenuItem;
import timelapse.TimeLapseAnalyzer;
import timelapse.TimeLapseOptions;

/**
 * Observer shared by several screens; {@code kind} selects which screen it updates.
 */
public final class EditorEventObserver implements Observer {
    /**
     * Selects the branch of onChanged. The values 0 to 7 pick a dedicated case, and every other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Screen the emissions are applied to. Its runtime type must match the cast made by the case
     * that kind selects.
     */
    public final Object target;

    public EditorEventObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts true on every call. Case 0 clears it for a null or empty list, and case 6 clears
        // it when the playhead lies outside the asset.
        boolean flag = true;
        switch (this.kind) {
            case 0:
                EditPreviewFragment editPreviewFragment = (EditPreviewFragment) this.target;
                List list = (List) obj;
                // A non-empty currentTag narrows the track list to the first asset whose l equals it. If
                // nothing matches, the adapter keeps its previous contents.
                if (!LayoutMath.isEmpty(editPreviewFragment.currentTag)) {
                    // The filter searches the view model's full asset list, not the emitted list,
                    // so the single row shown can be an asset that this emission did not carry.
                    List<com.huawei.hms.audioeditor.sdk.asset.a_2> assets = editPreviewFragment.viewModel.getAllAssets();
                    int i = 0;
                    while (i < assets.size()) {
                        if (editPreviewFragment.currentTag.equals(assets.get(i).l)) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(assets.get(i));
                            WaveTrackRecyclerViewAdapter waveTrackRecyclerViewAdapter = editPreviewFragment.waveTrackAdapter;
                            // The adapter's own list j is cleared and refilled in place, and
                            // notifyDataSetChanged then redraws every row from it.
                            waveTrackRecyclerViewAdapter.j.clear();
                            waveTrackRecyclerViewAdapter.j.addAll(arrayList);
                            waveTrackRecyclerViewAdapter.notifyDataSetChanged();
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    // With no tag set, the emitted list replaces the adapter contents unchanged.
                    WaveTrackRecyclerViewAdapter waveTrackRecyclerViewAdapter2 = editPreviewFragment.waveTrackAdapter;
                    waveTrackRecyclerViewAdapter2.j.clear();
                    waveTrackRecyclerViewAdapter2.j.addAll(list);
                    waveTrackRecyclerViewAdapter2.notifyDataSetChanged();
                }
                // m() on the view model runs after the adapter update in both branches.
                editPreviewFragment.viewModel.m();
                // The play control's l is true only when the emitted list has at least one element, even
                // when the currentTag filter chose what is shown.
                if (list == null || list.isEmpty()) {
                    flag = false;
                }
                editPreviewFragment.playControlView.l = flag;
                return;
            case 1:
                // Case 1 handles an Integer from the time-lapse view model. Only a value other
                // than -1 starts work, and the branch posts -1 back to t when it finishes, so a
                // later delivery of the held value does nothing.
                VideoClipsActivity videoClipsActivity = (VideoClipsActivity) this.target;
                Integer num = (Integer) obj;
                if (num.intValue() != -1) {
                    // A modal progress dialog is shown before detection starts. Touch outside and
                    // back cannot close it, and this method dismisses it only when the selected
                    // asset is null or is not an image.
                    videoClipsActivity.i1 = new CompletionDialog(videoClipsActivity, new androidx.camera.core.impl.f(videoClipsActivity, 5));
                    videoClipsActivity.i1.setMessage(videoClipsActivity.getString(R.string.time_lapse_process));
                    videoClipsActivity.i1.setCanceledOnTouchOutside(false);
                    videoClipsActivity.i1.setCancelable(false);
                    videoClipsActivity.i1.show();
                    TimeLapseViewModel timeLapseViewModel = videoClipsActivity.h1;
                    int mode = timeLapseViewModel.l;
                    // The stored speeds n and p are divided by 3. A stored value of 3 gives 1.0,
                    // so the range check below accepts stored values from 0 to 3. For example, n =
                    // 1.5 gives 0.5.
                    float firstSpeed = timeLapseViewModel.n / 3.0f;
                    int firstAngle = timeLapseViewModel.m;
                    float secondSpeed = timeLapseViewModel.p / 3.0f;
                    int secondAngle = timeLapseViewModel.o;
                    VideoClipsCallback videoClipsCallback = new VideoClipsCallback(videoClipsActivity);
                    AppLog.info("enter detectTimeLapse");
                    HVEAsset asset = timeLapseViewModel.q;
                    if (asset == null) {
                        AppLog.error("Selected Asset is null!");
                        videoClipsActivity.i1.dismiss();
                    } else if (asset instanceof HVEImageAsset) {
                        HVEImageAsset imageAsset = (HVEImageAsset) asset;
                        com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter timeLapseDetect");
                        long currentTimeMillis = System.currentTimeMillis();
                        // G0 holds the image asset's time-lapse engine. Each failing check below
                        // reports to videoClipsCallback and calls w1 with the start time and a
                        // short code, and in that case no worker thread starts.
                        com.huawei.hms.videoeditor.sdk.engine.ai.g_2 timeLapseEngine = imageAsset.G0;
                        if (timeLapseEngine == null) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("Time lapse engine is null.");
                            videoClipsCallback.onError(20101, "Time lapse engine is null.");
                            imageAsset.w1(currentTimeMillis, "01");
                        } else if (imageAsset.o) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("detectAsset is isTail");
                            videoClipsCallback.onError(20101, "detectAsset is isTail");
                            imageAsset.w1(currentTimeMillis, "01");
                        } else if (firstSpeed < 0.0f || firstSpeed > 1.0f || firstAngle < -180 || firstAngle > 180 || secondSpeed < 0.0f || secondSpeed > 1.0f || secondAngle < -180 || secondAngle > 180 || (mode != 0 && mode != 1 && mode != 2 && mode != 3)) {
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.error("Illegal argument.");
                            videoClipsCallback.onError(20105, "Illegal argument.");
                            imageAsset.w1(currentTimeMillis, "05");
                        } else {
                            // Before a new run, d is set on the engine and any MediaWriter left
                            // from an earlier run is marked stopped. f_3 is replaced further down,
                            // once the bitmap has loaded.
                            timeLapseEngine.d = true;
                            MediaWriter mediaWriter = timeLapseEngine.f_3;
                            if (mediaWriter != null) {
                                mediaWriter.stopped = true;
                            }
                            // From here on, errors go to timeLapseDetectCallback, which wraps
                            // videoClipsCallback together with the asset and the start time.
                            TimeLapseDetectCallback timeLapseDetectCallback = new TimeLapseDetectCallback(imageAsset, videoClipsCallback, currentTimeMillis);
                            String path = imageAsset.h;
                            com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter startSkyWaterDetect");
                            TimeLapseOptions.OptionsBuilder optionsBuilder = new TimeLapseOptions.OptionsBuilder();
                            optionsBuilder.type = mode;
                            // The options fix the frame count at 60. Both angles pass through
                            // g_2.b before they are stored as directions.
                            optionsBuilder.frameCount = 60;
                            optionsBuilder.firstSpeed = firstSpeed;
                            optionsBuilder.firstDirection = com.huawei.hms.videoeditor.sdk.engine.ai.g_2.b(firstAngle);
                            optionsBuilder.secondSpeed = secondSpeed;
                            optionsBuilder.secondDirection = com.huawei.hms.videoeditor.sdk.engine.ai.g_2.b(secondAngle);
                            TimeLapseOptions options = optionsBuilder.build();
                            // The analyzer is set on the engine before the path and bitmap checks
                            // below run.
                            timeLapseEngine.c = TimeLapseAnalyzer.getInstance(AiClientConfig.getContext(), options);
                            // outputPath joins g_2.g, the result of h_2.g on the source file,
                            // File.separator and imageTimeLapse.mp4 through
                            // CommonUtils.appendRawPair.
                            String outputPath = CommonUtils.appendRawPair(new StringBuilder().append(com.huawei.hms.videoeditor.sdk.engine.ai.g_2.g).append(h_2.g(new File(path), true)), File.separator, "imageTimeLapse.mp4");
                            if (TextUtils.isEmpty(path)) {
                                com.huawei.hms.videoeditor.sdk.util.EditorLog.error("skyWaterPath is null");
                                timeLapseDetectCallback.onError(20105, "skyWaterPath is null");
                            } else {
                                // g_2.a decodes the source image. A null bitmap ends the run with
                                // 20105 through the wrapping callback.
                                Bitmap bitmap = com.huawei.hms.videoeditor.sdk.engine.ai.g_2.a(path);
                                if (bitmap == null) {
                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.error("bitmapSkyWater is null");
                                    timeLapseDetectCallback.onError(20105, "bitmapSkyWater is null");
                                } else {
                                    com.huawei.hms.videoeditor.sdk.util.EditorLog.info("enter getThumbNail");
                                    // The new writer is stored on the engine, so the stop step at
                                    // the start of the next request reaches it.
                                    timeLapseEngine.f_3 = new MediaWriter(outputPath);
                                    long startTime = System.currentTimeMillis();
                                    MediaFormat.createVideoFormat("video/avc", bitmap.getWidth(), bitmap.getHeight());
                                    // Frame generation runs on a new thread that receives the
                                    // bitmap, the start time, the callback and the output path, so
                                    // onChanged returns without waiting for it.
                                    new Thread(new com.huawei.hms.videoeditor.sdk.engine.ai.f(timeLapseEngine, bitmap, startTime, timeLapseDetectCallback, outputPath)).start();
                                }
                            }
                        }
                    } else {
                        AppLog.error("select asset not image");
                        videoClipsActivity.i1.dismiss();
                    }
                    // Resetting t to -1 runs on every path through a non -1 request, including the
                    // null and non-image cases.
                    videoClipsActivity.h1.t.postValue(-1);
                    return;
                }
                return;
            case 2:
                FaceBlockingFragment faceBlockingFragment = (FaceBlockingFragment) this.target;
                Boolean state = (Boolean) obj;
                faceBlockingFragment.I.h();
                return;
            // Case 3 copies the emitted Boolean into the filter panel's J.
            case 3:
                ((FilterPanelFragment) this.target).J = (Boolean) obj;
                return;
            case 4:
                CanvasBackgroundFragment canvasBackgroundFragment = (CanvasBackgroundFragment) this.target;
                Boolean shouldClose = (Boolean) obj;
                // The panel closes through g.onBackPressed only for true while d_3 is false. A
                // false value, or a set d_3, leaves the panel open.
                if (shouldClose.booleanValue() && !canvasBackgroundFragment.d_3) {
                    canvasBackgroundFragment.g.onBackPressed();
                    return;
                }
                return;
            case 5:
                GeneralSpeedFragment generalSpeedFragment = (GeneralSpeedFragment) this.target;
                ItemUpdateEvent itemUpdateEvent = (ItemUpdateEvent) obj;
                int progress = itemUpdateEvent.progress;
                RViewHolder rViewHolder;
                // The progress is written only when adapterPosition is non-negative, dataPosition
                // is below the size of y, the item at dataPosition still carries the event's
                // contentId, and a view holder is bound at adapterPosition. If any test fails, the
                // event is dropped.
                if (itemUpdateEvent.adapterPosition >= 0 && itemUpdateEvent.dataPosition < generalSpeedFragment.y.size() && itemUpdateEvent.contentId.equals(((MaterialInfo) generalSpeedFragment.y.get(itemUpdateEvent.dataPosition)).contentId) && (rViewHolder = (RViewHolder) generalSpeedFragment.v.findViewHolderForAdapterPosition(itemUpdateEvent.adapterPosition)) != null) {
                    ((ProgressBar) rViewHolder.itemView.findViewById(R.id.item_progress_curve_speed)).setProgress(itemUpdateEvent.progress);
                    return;
                }
                return;
            case 6:
                // Case 6 chooses an edit menu when the view model reports a selected asset through
                // r() or an effect through t(). With neither, it winds down the editing state in
                // the else branch.
                MenuFragment menuFragment = (MenuFragment) this.target;
                String event = (String) obj;
                HVEAsset selectedAsset = menuFragment.o.r();
                EditorHolder editorHolder = EditorHolder.Instance.INSTANCE;
                if (selectedAsset != null || menuFragment.o.t() != null) {
                    // FALSE is posted to n.n before any menu is chosen.
                    menuFragment.n.n.postValue(Boolean.FALSE);
                    HVEAsset currentAsset = menuFragment.o.r();
                    if (editorHolder.getTimeLine() != null) {
                        new ArrayList<>();
                        List extraItems = new ArrayList();
                        // menuId stays 0 when no branch picks a menu, and in that case the menu
                        // layout below is left untouched.
                        int menuId = 0;
                        if (currentAsset != null) {
                            HVEAsset.HVEAssetType type = currentAsset.getType();
                            // Word assets pick 205. The fragment stack from B() drives navigation.
                            // An empty stack calls S() only when m0 is set. An EditPanelFragment
                            // on top receives the word's text through r0. Any other top calls S()
                            // when m0 is set and onBackPressed otherwise.
                            if (type == HVEAsset.HVEAssetType.WORD) {
                                menuId = 205;
                                if (currentAsset instanceof com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset) {
                                    if (MenuFragment.B() == null || MenuFragment.B().isEmpty()) {
                                        if (menuFragment.o.m0) {
                                            menuFragment.d.S();
                                        }
                                    } else if (((k_2.a_2) MenuFragment.B().lastElement()).a instanceof EditPanelFragment) {
                                        EditPreviewViewModel editPreviewViewModel = menuFragment.o;
                                        HVEWordAsset wordAsset = (HVEWordAsset) currentAsset;
                                        String text;
                                        // X is read while holding the word asset's monitor, so the
                                        // read is ordered with any code that locks the same asset.
                                        synchronized (wordAsset) {
                                            text = wordAsset.X;
                                        }
                                        editPreviewViewModel.r0.postValue(text);
                                    } else if (menuFragment.o.m0) {
                                        menuFragment.d.S();
                                    } else {
                                        menuFragment.d.onBackPressed();
                                    }
                                    // In each word sub-case, the material data is sent to p after
                                    // navigation.
                                    menuFragment.p.b(new MaterialEditData((com.huawei.hms.videoeditor.sdk.asset.d) currentAsset, MaterialEditData.MaterialType.WORD));
                                }
                            } else if (type == HVEAsset.HVEAssetType.STICKER) {
                                if (currentAsset instanceof com.huawei.hms.videoeditor.sdk.asset.b_2) {
                                    com.huawei.hms.videoeditor.sdk.asset.b_2 stickerAsset = (com.huawei.hms.videoeditor.sdk.asset.b_2) currentAsset;
                                    if (MenuFragment.B() == null || MenuFragment.B().isEmpty()) {
                                        if (menuFragment.o.m0) {
                                            menuFragment.d.S();
                                        }
                                    } else if (!(((k_2.a_2) MenuFragment.B().lastElement()).a instanceof StickerPanelFragment)) {
                                        menuFragment.d.onBackPressed();
                                    }
                                    menuFragment.p.b(new MaterialEditData(stickerAsset, MaterialEditData.MaterialType.STICKER));
                                }
                                menuId = 204;
                            } else if (type == HVEAsset.HVEAssetType.AUDIO) {
                                // Audio assets pick 202 and send no material data.
                                menuId = 202;
                            } else {
                                // Other assets split on f_3. A value of 0 takes the main lane with
                                // menu 201, and any other value takes the PIP lane with 207. Main
                                // lane adds j_2.b group 2 for images, 8 for a c with z0 set, and 9
                                // when an AI, segmentation, body or wings effect exists. PIP adds
                                // 4, always 5 for a c, then the same 8 and 9.
                                if (currentAsset.f_3 == 0) {
                                    if (currentAsset instanceof HVEImageAsset) {
                                        extraItems.addAll(j_2.b(2));
                                    }
                                    if (currentAsset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                                        if (((com.huawei.hms.videoeditor.sdk.asset.c) currentAsset).z0) {
                                            extraItems.addAll(j_2.b(8));
                                        }
                                        boolean hasAiEffect = menuFragment.C(currentAsset);
                                        boolean hasSegmentation = !currentAsset.A(HVEEffect.HVEEffectType.SEGMENTATION).isEmpty();
                                        boolean hasBodySeg = !currentAsset.A(HVEEffect.HVEEffectType.BODY_SEG).isEmpty();
                                        boolean hasWings = !currentAsset.A(HVEEffect.HVEEffectType.WINGS).isEmpty();
                                        if (hasAiEffect || hasSegmentation || hasBodySeg || hasWings) {
                                            extraItems.addAll(j_2.b(9));
                                        }
                                    }
                                    menuFragment.p.b(new MaterialEditData((com.huawei.hms.videoeditor.sdk.asset.d) currentAsset, MaterialEditData.MaterialType.MAIN_LANE));
                                    menuId = 201;
                                } else {
                                    if (currentAsset instanceof HVEImageAsset) {
                                        extraItems.addAll(j_2.b(4));
                                    }
                                    if (currentAsset instanceof com.huawei.hms.videoeditor.sdk.asset.c) {
                                        extraItems.addAll(j_2.b(5));
                                        if (((com.huawei.hms.videoeditor.sdk.asset.c) currentAsset).z0) {
                                            extraItems.addAll(j_2.b(8));
                                        }
                                        boolean pipHasAiEffect = menuFragment.C(currentAsset);
                                        boolean pipHasSegmentation = !currentAsset.A(HVEEffect.HVEEffectType.SEGMENTATION).isEmpty();
                                        boolean pipHasBodySeg = !currentAsset.A(HVEEffect.HVEEffectType.BODY_SEG).isEmpty();
                                        boolean pipHasWings = !currentAsset.A(HVEEffect.HVEEffectType.WINGS).isEmpty();
                                        if (pipHasAiEffect || pipHasSegmentation || pipHasBodySeg || pipHasWings) {
                                            extraItems.addAll(j_2.b(9));
                                        }
                                    }
                                    menuFragment.p.b(new MaterialEditData((com.huawei.hms.videoeditor.sdk.asset.d) currentAsset, MaterialEditData.MaterialType.PIP_LANE));
                                    menuId = 207;
                                }
                                // Returns without touching the menu if the timeline is null by
                                // this second read.
                                if (editorHolder.getTimeLine() == null) {
                                    return;
                                }
                                // The asset is pushed to m.n only while the timeline position c_3
                                // lies within [a_6, b_5], bounds included. With a_6 = 1000 and b_5
                                // = 5000, c_3 = 5000 still qualifies, while c_3 = 5001 clears
                                // flag.
                                long time = editorHolder.getTimeLine().c_3;
                                if (currentAsset.a_6 > time || time > currentAsset.b_5) {
                                    flag = false;
                                }
                                if (flag) {
                                    menuFragment.m.n.setValue(currentAsset);
                                }
                            }
                        } else {
                            // With no selected asset, the menu follows the effect type: NORMAL
                            // picks 208, FILTER 209, ADJUST 210 and MASK 8000. Any other type
                            // keeps 0.
                            HVEEffect effect = menuFragment.o.t();
                            if (effect != null) {
                                HVEEffect.HVEEffectType effectType = effect.g;
                                if (effectType == HVEEffect.HVEEffectType.NORMAL) {
                                    menuId = 208;
                                } else if (effectType == HVEEffect.HVEEffectType.FILTER) {
                                    menuId = 209;
                                } else if (effectType == HVEEffect.HVEEffectType.ADJUST) {
                                    menuId = 210;
                                } else if (effectType == HVEEffect.HVEEffectType.MASK) {
                                    menuId = 8000;
                                }
                            }
                        }
                        if (menuId != 0) {
                            EditMenuContentLayout editMenuContentLayout = menuFragment.f_3;
                            if (editMenuContentLayout != null) {
                                Manager.getInstance();
                                List menuList;
                                // The CPU architecture is read only when Manager.config is set,
                                // and an IOException from that read is logged and skipped. In both
                                // branches, menuList starts as a new empty list.
                                if (Manager.config != null) {
                                    readConfig:
                                    {
                                        String arch;
                                        try {
                                            arch = DeviceUtils.getCpuArch();
                                        } catch (IOException e) {
                                            AppLog.error(e.getMessage());
                                            break readConfig;
                                        }
                                        if (!"64".equals(arch)) {
                                            if (!CollectionUtils.isEmpty(null)) {
                                                throw null;
                                            }
                                        }
                                    }
                                    menuList = new ArrayList<>();
                                } else {
                                    menuList = new ArrayList<>();
                                }
                                // h is cleared and the adapter k is notified. The content view c
                                // is shown, a and b are hidden and l is set only when h holds
                                // items afterward.
                                editMenuContentLayout.h.clear();
                                for (MenuItem menuItem : (List<MenuItem>) menuList) {
                                    if (menuId == 0) {
                                        new ArrayList<>();
                                        throw null;
                                    }
                                }
                                editMenuContentLayout.k.notifyDataSetChanged();
                                if (editMenuContentLayout.h.size() != 0) {
                                    editMenuContentLayout.a.setVisibility(View.GONE);
                                    editMenuContentLayout.b.setVisibility(View.GONE);
                                    editMenuContentLayout.c.setVisibility(View.VISIBLE);
                                    editMenuContentLayout.l = true;
                                }
                            }
                        }
                    }
                } else {
                    // With nothing selected and e not -1, any raised flag among Z, m0, n0, u0, p0,
                    // o0 and q0 only resets the layout and returns before p.h(). Otherwise D()
                    // runs, the layout resets and TRUE is posted to n.n.
                    if (menuFragment.e != -1) {
                        EditPreviewViewModel viewModel = menuFragment.o;
                        if (viewModel.Z || viewModel.m0 || viewModel.n0 || viewModel.u0 || viewModel.p0 || viewModel.o0 || viewModel.q0) {
                            menuFragment.f_3.a();
                            return;
                        }
                        MenuFragment.D();
                        menuFragment.f_3.a();
                        menuFragment.n.n.postValue(Boolean.TRUE);
                    }
                    // p.h() runs whenever the flag check did not return, including when e is -1.
                    // When e is 104, the timeline position c_3 is then passed to z on i().
                    menuFragment.p.h();
                    if (menuFragment.e == 104 && editorHolder.getTimeLine() != null) {
                        menuFragment.o.i().z(editorHolder.getTimeLine().c_3);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                EditTextFlowerFragment editTextFlowerFragment = (EditTextFlowerFragment) this.target;
                String flowerText = (String) obj;
                // The text is applied only when it is non-empty and t holds no items. An empty
                // string, or a non-empty t, leaves the views unchanged.
                if (!TextUtils.isEmpty(flowerText) && editTextFlowerFragment.t.size() == 0) {
                    editTextFlowerFragment.q.setVisibility(View.GONE);
                    editTextFlowerFragment.s.setVisibility(View.GONE);
                    editTextFlowerFragment.r.a();
                    editTextFlowerFragment.p.setText(flowerText);
                    editTextFlowerFragment.o.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                ModuleVideoFragment moduleVideoFragment = (ModuleVideoFragment) this.target;
                Integer newValue = (Integer) obj;
                int intValue = newValue.intValue();
                PickVideoViewModel pickVideoViewModel = moduleVideoFragment.k;
                // Only a value that differs from r is stored. The data source l is then
                // invalidated so the paging list reloads with it. Repeats of the current value
                // cause no reload, and a null l only stores the value.
                if (intValue != pickVideoViewModel.r) {
                    pickVideoViewModel.r = newValue.intValue();
                    DataSource dataSource = moduleVideoFragment.k.l;
                    if (dataSource != null) {
                        dataSource.invalidate();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
