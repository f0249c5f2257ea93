/*
 * Runs one of six deferred actions picked by the kind code, with the target and payload cast to
 * the types that kind expects. Kinds 0 to 3 and the default are one-step hand-offs: apply a view
 * transition, finish a scheduler job, report an audio codec error, pass two track values to their
 * owner, or toast that no media is selected. Kind 4 is a full audio export run on whatever thread
 * calls run(). It checks the output path and audio property, moves the shared editor singleton
 * into its compile state and starts a file writer on the thread pool. It then steps through the
 * timeline, mixing each lane's audio and writing it, before stopping the writer and resetting the
 * editor.
 */
package androidx.constraintlayout.motion.widget;

import android.app.Activity;
import android.app.job.JobParameters;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import audio.AudioData;
import audio.SamplePair;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.drm.b_2;
import com.google.android.gms.internal.cast.n_2;
import com.huawei.hms.audioeditor.sdk.HuaweiAudioEditor;
import com.huawei.hms.audioeditor.sdk.d;
import com.huawei.hms.audioeditor.sdk.asset.HAEAsset;
import com.huawei.hms.audioeditor.sdk.engine.audio.HmcAudioEncoder;
import com.huawei.hms.audioeditor.sdk.engine.audio.s_2;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.ui.editor.export.AudioExportActivity;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment;
import com.huawei.hms.videoeditorkit.sdkdemo.R$string;

import encoder.AudioFileWriter;
import encoder.AudioWriteTask;
import encoder.ThreadPools;

import app.audio.event.DurationEventInfo;

import files.FileDirs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import logging.AppLogger;

import progress.ProgressRunnable;

import property.AudioProperty;

import reporting.EventReporter;

import strings.LogMessages;

import text.ToStringHelper;

import timeline.TimeSpan;

import tools.ImageUtils;
import app.media.ToastUtil;

public final class a_2 implements Runnable {
    /**
     * Kind code; 0 to 4 pick a named branch and any other value takes the toast branch.
     */
    public final int a;
    public final Object b_5;
    public final Object c;

    public a_2(int kind, Object target, Object payload) {
        this.a = kind;
        this.b_5 = target;
        this.c = payload;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ViewTransition transition = (ViewTransition) this.b_5;
                View[] viewList = (View[]) this.c;
                ViewTransition.a(transition, viewList);
                return;
            case 1:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.b_5;
                JobParameters params = (JobParameters) this.c;
                int id = JobInfoSchedulerService.a;
                // Passing false tells the job scheduler the job does not need to be rescheduled.
                jobService.jobFinished(params, false);
                return;
            case 2:
                com.google.android.exoplayer2.audio.a_2.a_3 eventDispatcher = (com.google.android.exoplayer2.audio.a_2.a_3) this.b_5;
                Exception exception = (Exception) this.c;
                eventDispatcher.getClass();
                int flag = FileDirs.level;
                // Forwards the exception unchanged to the listener held in the dispatcher's field
                // b.
                eventDispatcher.b.onAudioCodecError(exception);
                return;
            case 3:
                b_2.a_2 trackGroupArray = (b_2.a_2) this.b_5;
                b_2 owner = (b_2) this.c;
                // The holder's two fields are passed to owner.t in the order a, b.
                owner.t(trackGroupArray.a, trackGroupArray.b);
                return;
            case 4:
                // Kind 4: the target screen supplies the output path in E0 and the payload the
                // encoding settings; each check below reports a code and message through the
                // editor's listener and returns, and with no listener it returns silently.
                AudioExportActivity exportActivity = (AudioExportActivity) this.b_5;
                AudioProperty property = (AudioProperty) this.c;
                HuaweiAudioEditor mHuaweiAudioEditor = HuaweiAudioEditor.o;
                String outPath = exportActivity.E0;

                mHuaweiAudioEditor.getClass();
                int logLevel = AppLogger.level;
                // The cancel flag n is cleared before starting, since the write loop below stops
                // as soon as it is set.
                mHuaweiAudioEditor.n = false;
                // A path with no slash has no folder part, so it is rejected with 2004 before
                // substring could be called with -1; the folder part must also pass the h check or
                // the same code is reported.
                if (TextUtils.isEmpty(outPath) || outPath.lastIndexOf("/") == -1) {
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(2004, "Invalid output file path.");
                        return;
                    }
                    return;
                }
                String path = outPath.substring(0, outPath.lastIndexOf("/"));
                if (!androidx.appcompat.graphics.drawable.a_2.h(path)) {
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(2004, "Invalid output file path.");
                        return;
                    }
                    return;
                }
                // The last dot anywhere in the path is used, so a path like /a.b/out yields the
                // suffix .b/out, which then fails the format check with 1009.
                int outFormatPos = outPath.lastIndexOf(".");
                if (outFormatPos == -1) {
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(2004, "Invalid output file path.");
                        return;
                    }
                    return;
                }
                String format = outPath.substring(outFormatPos);
                if (!".mp3".equalsIgnoreCase(format) && !".wav".equalsIgnoreCase(format) && !".flac".equalsIgnoreCase(format)) {
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(1009, "The format is not supported.");
                        return;
                    }
                    return;
                }
                // probe write access to the target folder with a temporary file
                String probeName = System.currentTimeMillis() + format;
                String fileUtilRoot = FileUtil.a;
                File probeFile = new File(path, probeName);
                // The probe file is named from the current time plus the suffix and is deleted
                // straight after creation; created stays false if creation fails or throws, which
                // reports 2002.
                boolean created = false;
                try {
                    created = probeFile.createNewFile();
                    probeFile.delete();
                } catch (IOException ioException) {
                    AppLogger.error("no StoragePermission!");
                }
                if (!created) {
                    AppLogger.error("no StoragePermission!");
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(2002, "file permission error.");
                        return;
                    }
                    return;
                }
                if (property == null) {
                    AppLogger.error("export audioProperty mustn't be null!");
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(1004, "audioProperty mustn't be null!");
                        return;
                    }
                    return;
                }
                // Each of these three encode format codes must match its own suffix; a code
                // outside these three passes this check.
                if (property.encodeFormat == 86017 && !".mp3".equalsIgnoreCase(format) ||
                        property.encodeFormat == 65536 && !".wav".equalsIgnoreCase(format) ||
                        property.encodeFormat == 86028 && !".flac".equalsIgnoreCase(format)) {
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(1011, "The suffix does not match the encoding format!");
                        return;
                    }
                    return;
                }
                // Only 44100 or 48000 sample rates and exactly two channels are accepted, reported
                // as 1003 and 1002.
                if (property.sampleRate != 44100 && property.sampleRate != 48000) {
                    AppLogger.error("sampleRate not support!");
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(1003, "sampleRate not support!");
                        return;
                    }
                    return;
                }
                if (property.channelCount != 2) {
                    AppLogger.error("channels count not support!");
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(1002, "channels not support!");
                        return;
                    }
                    return;
                }
                if (TextUtils.isEmpty(outPath)) {
                    AppLogger.error("inAudioPath mustn't be null!");
                    HuaweiAudioEditor.b_2 mExportEventListener = mHuaweiAudioEditor.i;
                    if (mExportEventListener != null) {
                        ((AudioExportActivity) mExportEventListener).E(2003, "The path cannot be empty.");
                        return;
                    }
                    return;
                }
                // The timing record gets its start time now; the STOP branch below fills in its
                // end time and result code and reports it.
                DurationEventInfo eventInfo = new DurationEventInfo();
                eventInfo.startTime = System.currentTimeMillis();
                eventInfo.audioFormat = FileUtil.e(outPath);

                // A stopped engine ends the export here. Any other non-idle state goes through
                // c(), and the state moves to COMPILE only if it is IDLE afterwards.
                HuaweiAudioEditor.State mCurrentState = mHuaweiAudioEditor.a.a;
                if (mCurrentState == HuaweiAudioEditor.State.STOP) {
                    AppLogger.warn("compileTimeLine: the engine is in the stop state");
                    eventInfo.endTime = System.currentTimeMillis();
                    eventInfo.resultCode = "90000";
                    EventReporter.report(eventInfo, false);
                    return;
                }
                if (mCurrentState != HuaweiAudioEditor.State.IDLE) {
                    mHuaweiAudioEditor.c();
                }
                com.huawei.hms.audioeditor.sdk.b_2 stateExtension = mHuaweiAudioEditor.a;
                if (stateExtension.a == HuaweiAudioEditor.State.IDLE) {
                    stateExtension.a = HuaweiAudioEditor.State.COMPILE;
                }
                // currentPosition keeps the timeline position from before the export and is handed
                // to the completion callback d; the loop later resets the position to 0.
                long currentPosition = mHuaweiAudioEditor.e_3.currentTime;
                AudioFileWriter.Params compileParam = new AudioFileWriter.Params();
                compileParam.path = outPath;
                TimeSpan timeLine = mHuaweiAudioEditor.e_3;
                // The duration is the span length, or 0 with no timeline, and is multiplied by
                // 1000 before the writer gets it, so a 3000-unit span becomes 3000000.
                compileParam.duration = timeLine != null ? (timeLine.endTime - timeLine.startTime) : 0;
                compileParam.callback = new d(mHuaweiAudioEditor, outPath, currentPosition, eventInfo);

                AudioFileWriter audioFile = new AudioFileWriter();
                compileParam.duration *= 1000L;
                audioFile.params = compileParam;
                mHuaweiAudioEditor.m = audioFile;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    File outFile = new File(audioFile.params.path);
                    // Parent folders are created and any existing output file is deleted before
                    // the encoder opens the path.
                    AppLogger.info("createParentFolderAndDeleteExits, mkdirs: " + outFile.getParentFile().mkdirs());
                    outFile.delete();
                    audioFile.encoder = HmcAudioEncoder.b(compileParam.path, property.encodeFormat, s_2.HMC_SAMPLE_FMT_S16, property.sampleRate, property.channelCount);
                    ThreadPools pools = ThreadPools.Holder.INSTANCE;
                    AudioWriteTask writeTask = new AudioWriteTask(audioFile);
                    pools.getClass();
                    // The writer task is queued only when the shared executor exists; if opening
                    // throws IOException the error is logged and the loop below still runs.
                    ThreadPoolExecutor executor = ThreadPools.executor;
                    if (executor != null) {
                        executor.execute(writeTask);
                    }
                } catch (IOException ioException) {
                    LogMessages.logException(ioException, LogMessages.builder("IO Exception :"));
                }

                // With no timeline nothing is mixed and the writer is neither fed nor told to
                // finish.
                TimeSpan timeSpan = mHuaweiAudioEditor.e_3;
                if (timeSpan != null) {
                    timeSpan.currentTime = 0L;
                    mHuaweiAudioEditor.e_3.getClass();
                    TimeSpan fullSpan = mHuaweiAudioEditor.e_3;
                    // This local endTime holds the span length and serves only the progress
                    // percentage, while the loop compares positions against the timeline's own
                    // endTime.
                    long endTime = fullSpan.endTime - fullSpan.startTime;


                    do {
                        // Setting n from elsewhere ends the export at the next step, returning
                        // without finishing the writer or calling c().
                        if (mHuaweiAudioEditor.n) {
                            return;
                        }
                        LogMessages.builder("mTimeLine.compile, currentTime:").append(mHuaweiAudioEditor.e_3.currentTime)
                                .append(" endTime:").append(mHuaweiAudioEditor.e_3.endTime);
                        int logFlag = AppLogger.level;
                        TimeSpan curSpan = mHuaweiAudioEditor.e_3;
                        AudioFileWriter mAudioFile = mHuaweiAudioEditor.m;


                        long curTime = curSpan.currentTime;
                        List<AudioData> data = new ArrayList<>();
                        Iterator it = curSpan.lanes.iterator();

                        while (it.hasNext()) {

                            com.huawei.hms.audioeditor.sdk.lane.a_2 lane = (com.huawei.hms.audioeditor.sdk.lane.a_2) it.next();

                            // Audio assets of the lane at the current position whose o flag is
                            // false have j() called before the lane's audio for that position is
                            // read.
                            ArrayList<HAEAsset> assets = (ArrayList<HAEAsset>) lane.h(lane.e, curTime, curTime);
                            Iterator<HAEAsset> assetIterator = assets.iterator();
                            while (assetIterator.hasNext()) {
                                HAEAsset asset = assetIterator.next();

                                if (asset instanceof com.huawei.hms.audioeditor.sdk.asset.a_2) {
                                    com.huawei.hms.audioeditor.sdk.asset.a_2 audioAsset = (com.huawei.hms.audioeditor.sdk.asset.a_2) asset;
                                    if (!audioAsset.o) {
                                        audioAsset.j();
                                    }
                                }
                            }

                            // Only lanes that return data with at least one sample pair are passed
                            // to the mixer.
                            AudioData audioData = lane.i(curTime);
                            if (audioData != null) {
                                List<SamplePair> audioSamplePairs = audioData.pairs;
                                if (audioSamplePairs != null && audioSamplePairs.size() > 0) {
                                    data.add(audioData);
                                }
                            }
                        }
                        AudioData laneAudioData = curSpan.mixer.mix(data);

                        if (mAudioFile != null && laneAudioData != null) {
                            List<SamplePair> audioSamplePairs = laneAudioData.pairs;
                            if (audioSamplePairs != null) {
                                // An empty mixed result writes one fixed block of 7056 zero bytes
                                // and marks this position as written.
                                if (audioSamplePairs.isEmpty()) {
                                    mAudioFile.lastWriteTime = curTime;
                                    byte[] audioCodecConfig = new byte[7056];
                                    mAudioFile.write(audioCodecConfig);
                                } else {
                                    long durationMs = 20L * 2;
                                    // When more than 40 units have passed since the last write,
                                    // the gap is filled with zero bytes sized from the first
                                    // pair's data length: a gap of 120 with 4000-byte data gives
                                    // 12000 bytes, written as one 10240-byte chunk plus a
                                    // 1760-byte remainder.
                                    long deltaTimeMs = curTime - mAudioFile.lastWriteTime;
                                    if (deltaTimeMs > durationMs) {

                                        int streamBitRate = (int) (deltaTimeMs * laneAudioData.pairs.get(0).data.length / durationMs);
                                        AppLogger.info(ToStringHelper.concat("Add Empty To Audio:", curTime, "/")
                                                .append(mAudioFile.lastWriteTime).append("/").append(streamBitRate).toString());
                                        int streamBitSize = 10240;
                                        int streamNum = streamBitRate / streamBitSize;
                                        for (int i_2 = 0; i_2 < streamNum; i_2++) {
                                            byte[] data1 = new byte[streamBitSize];
                                            mAudioFile.write(data1);
                                        }
                                        int lastStreamSize = streamBitRate % streamBitSize;
                                        if (lastStreamSize != 0) {
                                            byte[] data1 = new byte[lastStreamSize];
                                            mAudioFile.write(data1);
                                        }
                                    }
                                    mAudioFile.lastWriteTime = curTime;

                                    synchronized (mAudioFile.lock) {
                                        List<SamplePair> sampleList = laneAudioData.pairs;
                                        if (sampleList != null) {
                                            int pairNum = sampleList.size();
                                            // frameDuration is computed once, from the first pair,
                                            // while it is still 0: 48000 Hz, 2 channels and 16
                                            // bits give 32768000000 / 1536000 = 21333.
                                            if (mAudioFile.frameDuration == 0L && pairNum > 0) {
                                                long bandwidth = 32768000000L / ((long) laneAudioData.pairs.get(0).sampleRate
                                                        * laneAudioData.pairs.get(0).channelCount * laneAudioData.pairs.get(0).sampleBits);
                                                mAudioFile.frameDuration = bandwidth;
                                            }

                                            for (int dataNum_ = 0; dataNum_ < pairNum; dataNum_++) {
                                                SamplePair samplePair = laneAudioData.pairs.get(dataNum_);
                                                byte[] byteData = samplePair.data;
                                                // Each pair is converted from its own bit depth and
                                                // channel count, then written in list order.
                                                byte[] converted = AudioFileWriter.convert(samplePair.sampleBits, samplePair.channelCount, byteData);

                                                mAudioFile.write(converted);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        HuaweiAudioEditor.b_2 exportEventListener = mHuaweiAudioEditor.i;
                        if (exportEventListener != null) {
                            long currentTime = mHuaweiAudioEditor.e_3.currentTime;
                            Activity audioExportActivity = (AudioExportActivity) exportEventListener;
                            // Progress is the share of the span length reached, capped at 100 and
                            // posted to the UI thread: position 1200 of 3000 gives 40. A
                            // zero-length span posts nothing.
                            if (endTime != 0) {
                                int progress = (int)(currentTime * 100 / endTime);
                                if (progress > 100) {
                                    progress = 100;
                                }
                                int finalProgress = progress;
                                audioExportActivity.runOnUiThread(new ProgressRunnable(audioExportActivity, finalProgress, 0));
                            }
                        }


                        // The position advances 40 units per step and is clamped to endTime at the
                        // end, so with endTime 1000 a position of 980 becomes 1000 and the loop
                        // exits.
                        if (mHuaweiAudioEditor.e_3.currentTime + 40L > mHuaweiAudioEditor.e_3.endTime) {
                            TimeSpan lastSpan = mHuaweiAudioEditor.e_3;
                            lastSpan.currentTime = lastSpan.endTime;
                        } else {
                            mHuaweiAudioEditor.e_3.currentTime += 40L;
                        }
                    } while (mHuaweiAudioEditor.e_3.currentTime < mHuaweiAudioEditor.e_3.endTime);


                    int logFlag = AppLogger.level;
                    // After the last step c_3.a() is called, the writer is sent its finish task on
                    // the pool at most once, guarded by its stopping and stopped flags, and c()
                    // then resets the editor.
                    mHuaweiAudioEditor.c_3.a();
                    AudioFileWriter mAudioFile = mHuaweiAudioEditor.m;
                    if (mAudioFile != null) {
                        mAudioFile.lastWriteTime = 0L;
                        if (!mAudioFile.stopping && !mAudioFile.stopped) {
                            mAudioFile.stopping = true;
                            ThreadPools pools = ThreadPools.Holder.INSTANCE;
                            n_2 finishTask = new n_2(mAudioFile, 1);
                            pools.getClass();
                            ThreadPoolExecutor executor = ThreadPools.executor;
                            if (executor != null) {
                                executor.execute(finishTask);
                            }
                        }
                    }
                    mHuaweiAudioEditor.c();
                    return;
                }
                return;
            default:
                // Default kind shows a toast with the media_not_select message through the
                // activity's application.
                VideoModulePickFragment fragment = (VideoModulePickFragment) this.b_5;
                FragmentActivity context = (FragmentActivity) this.c;
                ImageUtils imageUtils = VideoModulePickFragment.t0;
                ToastUtil.setMessage(context.getApplication(), fragment.getString(R$string.media_not_select));
                ToastUtil.show();
        }
    }
}
