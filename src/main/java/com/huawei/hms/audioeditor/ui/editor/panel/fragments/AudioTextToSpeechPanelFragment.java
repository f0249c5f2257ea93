/*
 * Runs a text-to-speech panel. The user types text, with a running count against 500, picks a
 * speed from 0.5x to 2x on a seek bar, and can choose a voice type from a popup. buildConfig turns
 * the chosen type, speed and language into a DubbingConfig. updateConfig builds a
 * DubbingSynthesizer from it, or reconfigures the existing one, and attaches synthesisCallback.
 * When synthesis finishes (event 7) with caching on, the callback turns the raw PCM output into a
 * WAV file, hands it to the view model and resets the audition controls. shutdownSynthesizer stops
 * the player and engine threads. It runs on onStop, and also on hide when neither streaming nor
 * caching is on.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import actions.ConfirmClickListener;

import elnetro.DubbingCallback;
import elnetro.DubbingConfig;
import elnetro.DubbingSynthesizer;

import tts.events.TtsEventHandler;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.analytics.f;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ActionClickListener;
import app.ui.click.BranchClickListener;

import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.widget.AudioColumnView;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.AiTypeNameRecycleViewAdapter;
import com.huawei.hms.audioeditor.ui.editor.trackview.adapter.LanguageAdapter;
import com.huawei.hms.audioeditor.ui.viewmodel.t_2;

import common.CollectionUtils;

import layout.LayoutMath;

import app.payload.AudioPlayer;
import app.payload.PlayerSetting;
import app.payload.TaskExecutor;
import app.payload.TtsEngine;

import format.NumberFormatter;

import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.FocusKeyboardListener;
import app.ui.handlers.ViewActionListener;

import logging.AppLogger;

import popup.SelectPopupWindow;

import provider.ModelVersionProvider2;

import engine.EngineParams;

import app.style.FlaggedRef;

import storage.FileUtil;

import validation.TypeValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class AudioTextToSpeechPanelFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    public ImageView closeButton;

    public RelativeLayout textLayout;

    public TextView auditionText;

    public AudioColumnView waveformView;

    public LinearLayout addHeightLayout;

    public ConstraintLayout parentLayout;

    public RelativeLayout typeLayout;

    public SeekBar speechSeekBar;

    public TextView speedValueText;

    // 是否为离线合成
    public final boolean offlineMode = true;

    // "合成模型" 音色类型文本
    public TextView styleNameText;

    public SelectPopupWindow aiTypePopup;

    /**
     * Created lazily by updateConfig and set to null by shutdownSynthesizer; resetAuditionUi
     * checks it before touching the view model.
     */
    public DubbingSynthesizer synthesizer;

    // 合成模式配置标志：bit0=离线, bit1=流式, bit2=缓存
    public int configFlags;

    /**
     * Read by buildConfig, resetAuditionUi and onHiddenChanged; the code shown never sets it.
     */
    public boolean streamingMode = false;

    /**
     * When true, event 7 converts the output to WAV, and hiding the panel leaves the synthesizer
     * running.
     */
    public boolean cacheEnabled = true;

    // 参数变更缓存Map
    public final HashMap paramCache = new HashMap();

    // 音色类型
    public int styleIndex = -1;

    // 语速百分比
    public int speedPercent = 100;

    // 音色名称
    public String voiceName = "";

    // 音色类型id
    public String styleId = "";

    // 待合成文本
    public String pendingText = "";

    // 语种名称
    public List<String> languageNames;

    // 音色类型名称
    public List<String> aiTypeNames;

    // 当前选中的语种索引
    public int languageIndex = -1;

    // 当前语种名称, 及选择确认前的语种名称
    public String languageDesc = "";

    public String savedLanguageDesc = "";

    // 选择确认前的音色类型
    public int savedStyleIndex = -1;

    // 试听状态标志，重新试听前清除
    public boolean paused;

    public boolean finished;

    // 音色类型列表
    public RecyclerView aiTypeList;

    public ImageView sureButton;

    public TextView titleText;

    public ImageView cancelButton;

    // 选择的AI语种发音人
    public String selectedVoice = "";

    public EditText contentEditText;

    public TextView countText;

    public ImageView deleteButton;
    public LanguageAdapter languageAdapter;
    public boolean firstRun = true;
    public t_2 viewModel;

    public AiTypeNameRecycleViewAdapter aiTypeAdapter;
    public final ArrayList pendingItems = new ArrayList();
    public LoadingIndicatorView loadingView;
    public LinearLayout bottomLayout;

    /**
     * Engine callback. Events 1 and 4 are posted to the UI thread before views are touched. Event
     * 7 handles file I/O on the caller's thread, then posts the view reset to the UI thread.
     */
    public final DubbingCallback synthesisCallback = new SpeechCallback();

    /**
     * onEvent handles codes 7, 1 and 4; any other code is ignored.
     */
    public final class SpeechCallback implements DubbingCallback {
        public final AudioTextToSpeechPanelFragment outer = AudioTextToSpeechPanelFragment.this;

        /**
         * 合成事件回调
         */
        @Override
        public void onEvent(int eventCode, String sessionId, Bundle bundle) {
            AudioTextToSpeechPanelFragment fragment = AudioTextToSpeechPanelFragment.this;
            // The PCM path comes from sessionId, so the same session always maps to the same .pcm
            // and .wav names.
            if (eventCode == 7) {
                boolean isCancelled = bundle.getBoolean("interrupted", false);
                String outputFile = LayoutMath.buildPath(fragment.getContext(), sessionId, ".pcm");

                // Partial output from an interrupted run is removed whether or not caching is on.
                if (isCancelled) {
                    if (!TextUtils.isEmpty(outputFile)) {
                        FileUtil.deleteFile(new File(outputFile));
                    }
                }

                // With caching off, event 7 does nothing more, not even the UI reset. With caching
                // on, an interrupted run returns before the reset.
                if (fragment.cacheEnabled) {
                    if (isCancelled) {
                        return;
                    }
                    // Synthesis is stopped before its PCM file is read.
                    fragment.synthesizer.stop();
                    String wavFile = LayoutMath.buildPath(fragment.getActivity(), sessionId, ".wav");
                    // pcm转wav,给音频添加音频头
                    int pcmFileLength = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT) * 2;
                    if (!TextUtils.isEmpty(wavFile)) {
                        // Any earlier file at the WAV path is removed before it is written again.
                        FileUtil.deleteFile(new File(wavFile));
                    }
                    FileOutputStream outputStream = null;
                    FileInputStream inputStream = null;
                    boolean converted = false;

                    try {
                        byte[] buffer = new byte[pcmFileLength];

                        inputStream = new FileInputStream(outputFile);
                        outputStream = new FileOutputStream(wavFile);
                        long totalAudioLen = inputStream.getChannel().size();
                        // The WAV header needs the PCM byte count plus 36 for the header fields
                        // after the RIFF size. For example, 32000 PCM bytes give 32036. The byte
                        // rate 32000 is 16000 samples per second times 2 bytes per mono sample.
                        long totalDataLen = totalAudioLen + 36L;
                        ModelVersionProvider2.writeWavHeader(outputStream, totalAudioLen, totalDataLen, 16000, 32000);

                        int readLength;
                        while ((readLength = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, readLength);
                        }
                        // Set only after the whole copy succeeds; any exception above leaves it
                        // false.
                        converted = true;
                    } catch (FileNotFoundException e) {
                        AppLogger.error(e.getMessage());
                    } catch (IOException e) {
                        AppLogger.error(e.getMessage());
                    } finally {
                        // Both streams are closed here on every path; a failure to close is only
                        // logged.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }

                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            AppLogger.error(e.getMessage());
                        }
                    }
                    // The PCM file is deleted after every conversion attempt, whether it succeeded
                    // or failed.
                    if (!TextUtils.isEmpty(outputFile)) {
                        FileUtil.deleteFile(new File(outputFile));
                    }

                    // A half-written WAV is removed when conversion failed.
                    if (!converted && !TextUtils.isEmpty(wavFile)) {
                        FileUtil.deleteFile(new File(wavFile));
                    }

                    if (converted && !TextUtils.isEmpty(wavFile)) {
                        // Keeps only the last path segment; for example, "/a/b/s1.wav" gives
                        // "s1.wav".
                        String fullFileName = wavFile.split("\\/")[wavFile.split("\\/").length - 1];
                        fragment.viewModel.v(fullFileName, wavFile, false);
                    }
                    // The engine calls back on its own thread: the views are reset on the UI thread.
                    fragment.requireActivity().runOnUiThread(fragment::resetAuditionUi);
                }
            } else if (eventCode == 1) {
                fragment.requireActivity().runOnUiThread(new androidx.media3.exoplayer.video.spherical.b_2(this, 4));

            } else if (eventCode == 4) {
                fragment.requireActivity().runOnUiThread(new androidx.camera.camera2.internal.d(this, 4));

            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void B(View contentView) {
        sureButton = contentView.findViewById(R.id.iv_panel_sure);
        titleText = contentView.findViewById(R.id.tv_panel_nav_title);
        cancelButton = contentView.findViewById(R.id.iv_panel_cancel);
        contentEditText = contentView.findViewById(R.id.et_content);
        countText = contentView.findViewById(R.id.tv_num);
        // In right-to-left layouts the first counter is written with the limit first, "500/0"
        // instead of "0/500".
        if (LayoutMath.isRtl()) {
            countText.setText(NumberFormatter.formatInt(500) + "/" + NumberFormatter.formatInt(0));
        } else {
            countText.setText(NumberFormatter.formatInt(0) + "/" + NumberFormatter.formatInt(500));
        }
        deleteButton = contentView.findViewById(R.id.iv_del);
        auditionText = contentView.findViewById(R.id.tv_audition);
        waveformView = contentView.findViewById(R.id.audio_column_view);
        parentLayout = contentView.findViewById(R.id.cl_parent);

        // 合成模型
        typeLayout = contentView.findViewById(R.id.rl_type);

        // 语速
        speechSeekBar = contentView.findViewById(R.id.sb_speech);
        // Progress 0..150 plus the +50 offset in the seek bar listener gives speeds of 50..200
        // percent.
        speechSeekBar.setMax(150);
        speedValueText = contentView.findViewById(R.id.tv_value);
        if (LayoutMath.isRtl()) {
            // In right-to-left layouts the "x" goes before the number.
            speedValueText.setText(strings.CollectionUtils.newBuilder("x").append(NumberFormatter.formatDouble(1.0)).toString());
        } else {
            speedValueText.setText(NumberFormatter.formatDouble(1.0) + "x");
        }
        styleNameText = contentView.findViewById(R.id.tv_style_name);
        closeButton = contentView.findViewById(R.id.iv_close);
        textLayout = contentView.findViewById(R.id.rl_text);
        addHeightLayout = contentView.findViewById(R.id.add_height);
    }

    @Override
    public final int D() {
        return R.layout.fragment_audio_text_to_speech_panel;
    }

    /**
     * 为输入框注册监听
     */
    @Override
    public final void F() {
        EditText editText = this.contentEditText;
        getContext();
        a_2 editHelper = new a_2(editText);
        a_2.a_3 editListener = new a_2.a_3() {};
        editHelper.a.add(editListener);
    }

    /**
     * 设置标题与各控件监听
     */
    @Override
    public final void G() {
        titleText.setText(R.string.text_to_speech);
        cancelButton.setOnClickListener(new ViewActionListener(this, 0));
        sureButton.setOnClickListener(new ConfirmClickListener(this, 3));
        contentEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Empty text returns here, before the pattern is built.
                if (text.toString().length() == 0)
                    return;

                String content = text.toString();
                Pattern pattern = Pattern.compile(
                    "[\\u4e00-\\u9fa5.，。；：！？、“”" + " \"?!,:;(" +
                    "…{2})(.{6})]+");
                pattern.matcher(content);
            }

            /**
             * 更新字数显示
             */
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // The count is the String length of the text; for example, "hello" shows 5/500.
                countText.setText(
                    NumberFormatter.formatInt(editable.toString().length()) + "/" + NumberFormatter.formatInt(
                        500));
            }
        });
        contentEditText.setOnFocusChangeListener(new FocusKeyboardListener(this));
        deleteButton.setOnClickListener(new DispatchClickListener(this, 0));
        auditionText.setOnClickListener(new BranchClickListener(this, 3));
        typeLayout.setOnClickListener(new ActionClickListener(this, 3));

        // 滑块监听，显示0.5-2倍语速
        speechSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 75 gives speed 125, which is stored in speedPercent and
                // shown as 1.25. buildConfig later passes speedPercent to the engine.
                int speed = progress + 50;
                float displaySpeed = speed / 100.0f;
                speedPercent = speed;

                if (LayoutMath.isRtl()) {
                    speedValueText.setText(
                        strings.CollectionUtils.newBuilder("x").append(NumberFormatter.formatFloat(displaySpeed)).toString());
                } else {
                    speedValueText.setText(NumberFormatter.formatFloat(displaySpeed) + "x");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        closeButton.setOnClickListener(new androidx.media3.ui.b_2(this, 5));
    }

    @Override
    public final void H() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        viewModel = new ViewModelProvider(requireActivity(), e_3).get(t_2.class);
    }

    /**
     * 配置合成配置
     */
    public final void updateConfig(DubbingConfig dubbingConfig) {
        // A null argument means the config is built from the panel's current fields.
        if (dubbingConfig == null) {
            dubbingConfig = buildConfig();
        }
        // The first call builds the synthesizer; later calls change the existing engine in place.
        if (synthesizer == null) {
            synthesizer = new DubbingSynthesizer(dubbingConfig);
        } else {
            AppLogger.info("[" + synthesizer + "] API:updateConfig " + dubbingConfig);
            TtsEngine engine = synthesizer.synthesizer;
            // 合成类型变化时重新配置播放器
            if (!engine.offline && dubbingConfig.getType() != engine.config.getType()) {
                if (engine.checkNotShutdown("null")) {
                    Message message = Message.obtain();
                    message.what = 7;
                    engine.messageHandler.sendMessage(message);
                }
                TypeValidator.validate(dubbingConfig.getType());
                AudioPlayer player = engine.audioPlayer;
                PlayerSetting setting = new PlayerSetting();
                setting.audioFormat = 2;
                // 16000 Hz matches the sample rate used for the request below and for the WAV
                // header in the callback.
                setting.sampleRate = 16000;
                setting.channelConfig = 4;
                setting.playMode = 1;
                setting.streamType = 3;
                player.configure(setting);
            }
            // The request below reads engine.config after the merge, not dubbingConfig directly.
            engine.config.merge(dubbingConfig);
            EngineParams request = new EngineParams();
            // Pitch is fixed at 100 whatever the config says.
            request.pitch = 100;
            request.setSpeed(engine.config.speed);
            request.setVolume(engine.config.volume);
            request.type = engine.config.getType();
            TypeValidator.validate(engine.config.getType());
            request.sampleRate = 16000;
            TypeValidator.resolve(request.type);
            request.format = 0;
            engine.onlineSynthesizer.init(request);
        }
        // The listener is set again on every call, including the one that creates the synthesizer.
        synthesizer.listener = synthesisCallback;
    }

    public final void showAiTypePopup(List<FlaggedRef> typeNames) {
        // A new popup is built only when there is none or the current one is not showing. A
        // showing popup is reused and shown again at the bottom, offset by 20 on x.
        if (aiTypePopup == null || !aiTypePopup.isShowing()) {
            aiTypePopup = new SelectPopupWindow(c_3, R.layout.audio_ai_audio_type_select, new f(3, this, typeNames));
        }
        aiTypePopup.showAtLocation(parentLayout, Gravity.BOTTOM, 20, 0);
    }

    /** Lists the voices in the choice popup; the popup binds its list when it is shown. */
    public final void bindAiTypeList(List<FlaggedRef> voices) {
        // The adapter is always replaced, but it is attached, and bottomLayout shown, only once
        // aiTypeList has been set.
        aiTypeAdapter = new AiTypeNameRecycleViewAdapter(voices);
        if (aiTypeList != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            aiTypeList.setAdapter(aiTypeAdapter);
        }
    }

    public final DubbingConfig buildConfig() {
        // The flags are rebuilt from zero on each call. With offlineMode true and the defaults
        // (streaming false, cache true), the result is 0x01 | 0x04 = 5.
        configFlags = 0;
        if (offlineMode) {
            configFlags = 0 | 0x01;
        }
        if (streamingMode) {
            configFlags |= 0x02;
        }
        if (cacheEnabled) {
            configFlags |= 0x04;
        }
        DubbingConfig config = new DubbingConfig();
        // The chosen voice is the engine's speaker type; voiceName the language of its speakers.
        config.type = styleIndex;
        config.speed = speedPercent;
        config.language = voiceName;
        return config;
    }

    public final void shutdownSynthesizer() {
        if (synthesizer != null) {
            AppLogger.info("[" + synthesizer + "] API:shutdown");
            TtsEngine engine = synthesizer.synthesizer;
            // After the first teardown checkNotShutdown fails, so a repeat call skips this block,
            // yet still clears synthesizer and resets the UI.
            if (engine.checkNotShutdown("null")) {
                engine.isShutdown = true;
                // The analytics handler is a single shared instance, so clearing it here affects
                // every user of it.
                TtsEventHandler analyticsModule = TtsEventHandler.InstanceHolder.INSTANCE;
                if (analyticsModule.enabled) {
                    AppLogger.info("Stop ha module");
                    analyticsModule.sessions.clear();
                    analyticsModule.enabled = false;
                }
                if (!engine.offline) {
                    engine.onlineSynthesizer.cancel();
                }
                engine.clearData2();
                AudioPlayer player = engine.audioPlayer;
                if (player.running) {
                    AppLogger.info(strings.CollectionUtils.newBuilder("Destroy play; current state:")
                            .append(player.audioTrack.getPlayState()).toString());
                    // running and paused are updated before the signal so that the woken play task
                    // sees the new state.
                    player.running = false;
                    player.stop();
                    player.paused = false;
                    // Signal is sent under the player lock after running and paused are updated,
                    // so a waiting play task wakes and sees the new state.
                    player.lock.lock();
                    try {
                        player.condition.signal();
                    } finally {
                        player.lock.unlock();
                    }
                    // The track is released, and then its position listener is cleared.
                    player.audioTrack.release();
                    player.audioTrack.setPlaybackPositionUpdateListener(null);
                }
                engine.handlerThread.quit();
                TaskExecutor.InstanceHolder.INSTANCE.executor.shutdownNow();
                // The engine uses the same pattern as the player: running is cleared first, then
                // the waiting thread is signalled under the engine lock.
                engine.running = false;
                engine.lock.lock();
                try {
                    engine.condition.signal();
                } finally {
                    engine.lock.unlock();
                }
                engine.currentStreamTask = null;
            }
            // Clearing the field makes the next updateConfig build a fresh synthesizer.
            synthesizer = null;
        }
        // By now synthesizer is null, so this reset skips the view model call and only restores
        // the views.
        resetAuditionUi();
    }

    public final void resetAuditionUi() {
        // viewModel.t runs only while a synthesizer exists, with DEFAULT_INDEX and the inverse of
        // streamingMode.
        if (synthesizer != null) {
            viewModel.t(DEFAULT_INDEX, !streamingMode);
        }
        // The column view is redrawn only when its b flag was set.
        if (waveformView.b) {
            waveformView.b = false;
            waveformView.invalidate();
        }
        waveformView.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        auditionText.setVisibility(View.VISIBLE);
        auditionText.setText(getResources().getString(R.string.lag_audition));
        auditionText.setEnabled(true);
    }

    @Override
    public final void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (isHidden) {
            // With the defaults (cacheEnabled true), hiding keeps the synthesizer, while onStop
            // always shuts it down.
            if (!streamingMode && !cacheEnabled) {
                shutdownSynthesizer();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // onStop always shuts down the synthesizer and clears paramCache, so nothing from them
        // carries over once the fragment stops.
        shutdownSynthesizer();
        paramCache.clear();
    }

}
