/*
 * Opens video-tools pages as the app does, inside FragmentAttachActivity with the page class name
 * as an extra, and offers helpers for tests that use this base. waitUntil and tap move the main
 * looper's clock while network, database and IO threads run for real. The helpers also refuse
 * runtime permissions, put copies of a made clip on the device and mux small H.264 files. After
 * each test the reflective reset drops the database and EventBus singletons, so no state carries
 * over between tests.
 */
package com.ralveza.ast;

import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.Environment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.draririo.wuguofreeshortplays.DeviceMedia;
import com.ralveza.ast.data.db.VideoEditDataBase;
import com.welsalia.modulecommon.base.FragmentAttachActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Opens the video-tools pages as the app does (FragmentAttachActivity) and waits on them. */
abstract class AstPages extends AppTestBase {

    static FragmentActivity open(Intent intent) {
        // setup() runs create, start and resume, and the idle lets the hosted fragment finish work
        // it posted.
        FragmentActivity activity = Robolectric.buildActivity(FragmentAttachActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F open(Class<F> page, Bundle args) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity.class)
                .putExtra(FragmentAttachActivity.EXTRA_FRAGMENT, page.getName());
        if (args != null) {
            // The caller's arguments are merged into the same intent extras that carry the page
            // class name.
            intent.putExtras(args);
        }
        // The first fragment in the host's manager is taken as the page; the cast is not checked
        // here, and a wrong class fails where the result is used.
        return (F) open(intent).getSupportFragmentManager().getFragments().get(0);
    }

    /** Runs the main looper until [done] holds (network, database and IO threads are real). */
    static void waitUntil(BooleanSupplier done) {
        // The deadline is 10 s of wall time; each round moves the looper's clock 50 ms and sleeps
        // 20 ms of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view of [root] whose text is [text]. */
    static void tap(View root, String text) {
        // Idling 100 ms first lets pending layout and posted work finish, so the text is on screen
        // before the search.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT also matches text that only contains the query, ignoring case, so
        // the filter below keeps exact matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !text.contentEquals(((TextView) v).getText()));
        if (found.isEmpty()) {
            fail("no view shows " + text);
        }
        // The first exact TextView is clicked itself, not a clickable parent; a label inside a
        // clickable row needs its own listener.
        found.get(0).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** Answers the pending runtime-permission request of [activity] with a refusal. */
    static void denyPermissions(Activity activity) {
        // Reads the last request the activity made; the test must have triggered one first, or
        // there is nothing to answer.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Each permission asked for gets PERMISSION_DENIED, keeping the result array the same
        // length as the request.
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // The callback is called directly, as the system would after the user refuses.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** DeviceMedia's clip on the device under each name (the last the newest): their files in the shared Movies. */
    static List<File> deviceVideos(String... names) throws Exception {
        File made = new File(RuntimeEnvironment.getApplication().getCacheDir(), "made");
        // The copies below are taken from clip.mp4 in this folder.
        DeviceMedia.make(made);
        List<String> given = new ArrayList<>();
        List<File> videos = new ArrayList<>();
        for (String name : names) {
            // REPLACE_EXISTING lets the same name be used again across tests without an error.
            given.add(Files.copy(new File(made, "clip.mp4").toPath(), new File(made, name).toPath(),
                    StandardCopyOption.REPLACE_EXISTING).toString());
            // The returned files are the shared Movies paths under each name, in argument order.
            videos.add(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES + "/" + name));
        }
        DeviceMedia.install(String.join(",", given));
        return videos;
    }

    /** A short H.264 video made with MediaMuxer. */
    static File makeVideo(String name, int frames) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        MediaMuxer muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int track = muxer.addTrack(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 16, 16));
        muxer.start();
        for (int i = 0; i < frames; i++) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // Timestamps step 33,333 µs per frame, so 3 frames sit at 0, 33,333 and 66,666 µs;
            // only frame 0 is marked as a key frame.
            info.set(0, 8, i * 33_333L, i == 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
            // Each sample is 8 bytes; the sixth byte is the frame index, so no two samples are
            // equal.
            muxer.writeSampleData(track, ByteBuffer.wrap(new byte[] {0, 0, 0, 1, 0x65, (byte) i, 2, 3}), info);
        }
        muxer.stop();
        // stop writes the file's index, and release frees the muxer afterwards; a file read before
        // stop would be incomplete.
        muxer.release();
        return file;
    }

    /** The database and the event bus are process singletons: each test starts with new ones. */
    @After
    public void resetSingletons() throws Exception {
        Field db = VideoEditDataBase.class.getDeclaredField("INSTANCE");
        db.setAccessible(true);
        // The open database is closed before the field is cleared, so its connection is released.
        VideoEditDataBase open = (VideoEditDataBase) db.get(null);
        if (open != null) {
            open.close();
        }
        db.set(null, null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Nulling defaultInstance makes the next EventBus.getDefault() build a new bus with no
        // subscribers from earlier tests.
        bus.set(null, null);
    }
}
