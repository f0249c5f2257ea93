package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.events.VideoExportEvent;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaexport.VideoExportActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

/**
 * Export from the export page: resolution and frame rate chosen, the timeline exported through
 * ExportViewModel to an MP4. The licence server always refuses, so the export is tried from behind
 * the licence check. The export task runs the app's ExportPipeline frame by frame (25 fps) into an
 * ExportRecorder; with no GPU or encoder, the editor stand-in hands the clip's samples on as each
 * frame is drawn. Under Robolectric MediaExtractor reads the samples registered for the made video
 * and MediaMuxer writes the samples it is given, so the result file holds the clip's samples.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoExportTest extends AppTestBase {

    @Test
    public void theChosenExportWritesTheClipToAnMp4() throws Exception {
        byte[] samples = {0, 0, 0, 1, 0x65, 1, 2, 3, 0, 0, 0, 1, 0x41, 4, 5, 6};
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Files.write(clip.toPath(), samples);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16);
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()), format, samples);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);

        VideoExportActivity page = Robolectric.buildActivity(VideoExportActivity.class, clipIntent(clip)).setup().get();
        View root = page.getWindow().getDecorView();
        waitForText(root, "编辑器许可证校验失败");
        page.editor.licenseResult = "0";

        tap(root, "720P");
        tap(root, "25fps");
        assertTrue(find(root, "1280x720 25fps") != null);
        // Held here to read the export's analytics event (10002) that the exporter fills at the end.
        VideoExportEvent event = new VideoExportEvent();
        VideoExportEvent.CACHE.put(page.editor.c_3, event);
        tap(root, "开始导出");

        String done = waitForText(root, "导出完成：");
        File result = new File(done.substring("导出完成：".length()));
        assertTrue(result.getName().endsWith(".mp4"));
        assertArrayEquals(samples, Files.readAllBytes(result.toPath()));
        assertEquals(25, event.frameRate);
        assertEquals(1000L, event.duration);
        assertEquals(1, event.result);
        assertEquals("MP4", event.exportFormat);
        assertFalse(VideoExportEvent.CACHE.containsKey(page.editor.c_3));
    }

    @Test
    public void tooLittleFreeSpaceFailsTheExportWithCode3() throws Exception {
        byte[] samples = {0, 0, 0, 1, 0x65, 1, 2, 3};
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        Files.write(clip.toPath(), samples);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16);
        format.setLong(MediaFormat.KEY_DURATION, 1_000_000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()), format, samples);
        // One free block: far less than a second of 1080p at 30 fps needs.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1, 1, 1);

        VideoExportActivity page = Robolectric.buildActivity(VideoExportActivity.class, clipIntent(clip)).setup().get();
        View root = page.getWindow().getDecorView();
        tap(root, "开始导出");

        // The view model checks the space before any export task starts.
        assertEquals("导出失败：3", waitForText(root, "导出失败"));
    }

    private static Intent clipIntent(File clip) {
        MediaData data = new MediaData();
        data.d = clip.getPath();
        ArrayList<MediaData> clips = new ArrayList<>();
        clips.add(data);
        return new Intent(RuntimeEnvironment.getApplication(), VideoExportActivity.class)
                .putParcelableArrayListExtra("select_result", clips);
    }

    private static void tap(View root, String text) {
        View view = findView(root, text);
        assertTrue("no view " + text, view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first text under root that starts with prefix, waiting up to 15 s for it. */
    static String waitForText(View root, String prefix) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            String text = find(root, prefix);
            if (text != null) {
                return text;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no text starting with " + prefix);
    }

    private static String find(View root, String prefix) {
        View view = findView(root, prefix);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    private static View findView(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findView(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
