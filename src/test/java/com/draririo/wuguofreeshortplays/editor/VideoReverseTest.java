package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import app.codec.ReverseTask;
import app.ui.handlers.DispatchRunnable;
import app.effect2.ReverseCallback;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.trackview.viewmodel.EditPreviewViewModel$c;
import com.huawei.hms.videoeditorkit.sdkdemo.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/**
 * A video clip is reversed (ReverseTask): its frames are decoded segment by segment from the end,
 * drawn newest first onto the encoder's surface, encoded and muxed into a new file with the audio
 * samples read backwards, and the
 * reverse's callback points the lane's clip at that file and tells the preview it succeeded.
 * Under Robolectric the test plays the device as DownSamplingTest does: each frame swapped onto
 * the encoder's surface reaches the encoder as one 4-byte input buffer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VideoThumbnailTest.TimedExtractor.class, DownSamplingTest.SurfaceInputCodec.class,
        DownSamplingTest.SwapToEncoder.class})
public class VideoReverseTest extends AppTestBase {
    private static final int FRAMES = 5;
    private static final byte[] AUDIO = {9, 8, 7, 6, 5, 4, 3, 2, 1, 0, 1, 2};

    @Test
    public void aClipIsReversedIntoANewFileThatTheLaneThenPlays() throws Exception {
        HVEEditorLibraryApplication.c_3 = RuntimeEnvironment.getApplication();
        String source = makeVideo().getPath();
        File reversed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "reverse/clip.mp4");
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(8, 8, new VideoThumbnailTest.FrameCodec(new AtomicInteger())));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));

        HuaweiVideoEditor editor = new HuaweiVideoEditor();
        com.huawei.hms.videoeditor.sdk.lane.c lane = new com.huawei.hms.videoeditor.sdk.lane.c();
        lane.o = new WeakReference<>(editor);
        lane.m = editor.k;
        com.huawei.hms.videoeditor.sdk.asset.c clip = new com.huawei.hms.videoeditor.sdk.asset.c(source);
        lane.e_3.add(clip);
        EditPreviewViewModel preview = new EditPreviewViewModel();
        ReverseTask task = new ReverseTask(source, reversed.getPath());
        task.listener = new ReverseCallback(lane, new EditPreviewViewModel$c(preview), reversed.getPath(), 0,
                false, 0L, FRAMES * 33L, source);

        AtomicReference<Integer> outcome = new AtomicReference<>();
        preview.reverseResult.observeForever(outcome::set);
        // The lane hands the task to a worker as DispatchRunnable kind 3.
        new Thread(new DispatchRunnable(task, 3)).start();

        assertEquals(Integer.valueOf(R.string.reverse_success), awaitOutcome(outcome));
        assertEquals(reversed.getPath(), clip.h);
        assertTrue(clip.z0);
        assertEquals(source, clip.B0);
        // Each decoded frame was drawn once onto the encoder's surface (one 4-byte frame each), and
        // the audio samples went in as they are.
        assertEquals(FRAMES * 4 + AUDIO.length, Files.size(reversed.toPath()));
    }

    /** A 320x240 H.264 video with an AAC track made with MediaMuxer, its samples and size registered with the device. */
    private static File makeVideo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240);
        int track = muxer.addTrack(format);
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        int audioTrack = muxer.addTrack(audio);
        muxer.start();
        MediaCodec.BufferInfo audioInfo = new MediaCodec.BufferInfo();
        audioInfo.set(0, AUDIO.length, 0, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        muxer.writeSampleData(audioTrack, ByteBuffer.wrap(AUDIO), audioInfo);
        ByteArrayOutputStream video = new ByteArrayOutputStream();
        for (int i = 0; i < FRAMES; i++) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.set(0, 8, i * 33_333L, i == 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            byte[] frame = {0, 0, 0, 1, 0x65, (byte) i, 2, 3};
            video.write(frame);
            muxer.writeSampleData(track, ByteBuffer.wrap(frame), info);
        }
        muxer.stop();
        muxer.release();
        format.setLong(MediaFormat.KEY_DURATION, FRAMES * 33_333L);
        audio.setLong(MediaFormat.KEY_DURATION, FRAMES * 33_333L);
        for (String path : new String[] {file.getPath(), file.getCanonicalPath()}) {
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, video.toByteArray());
            ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), audio, AUDIO);
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "166");
        }
        return file;
    }
}
