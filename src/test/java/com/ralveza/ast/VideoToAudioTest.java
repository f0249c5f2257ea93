package com.ralveza.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import com.draririo.wuguofreeshortplays.DeviceMedia;
import com.ralveza.ast.fragment.VideoToAudioFragment;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Video to audio: the video picked from the device's list, its audio track saved as Music/<name>.m4a. */
@RunWith(RobolectricTestRunner.class)
public class VideoToAudioTest extends AstPages {

    @Test
    public void thePickedVideosAudioTrackIsSavedUnderMusic() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File made = new File(app.getCacheDir(), "made");
        DeviceMedia.make(made);
        DeviceMedia.install(new File(made, "clip.mp4").getPath());
        VideoToAudioFragment page = open(VideoToAudioFragment.class, null);
        FragmentActivity host = page.requireActivity();

        tap(page.requireView(), "选择视频");
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        Intent pick = shadowOf(host).getNextStartedActivity();
        FragmentActivity list = open(pick);
        waitUntil(() -> list.findViewById(R.id.iv) != null);
        View item = list.findViewById(R.id.iv);
        while (!item.isClickable()) {
            item = (View) item.getParent();
        }
        item.performClick();
        shadowOf(host).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        tap(page.requireView(), "提取音频");
        File m4a = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "clip.m4a");
        waitUntil(() -> ("音频已保存至：" + m4a.getAbsolutePath()).equals(ShadowToast.getTextOfLatestToast()));
        // The clip's audio track (the tone's PCM), not its frames.
        byte[] wav = Files.readAllBytes(new File(made, "tone.wav").toPath());
        assertArrayEquals(Arrays.copyOfRange(wav, 44, wav.length), Files.readAllBytes(m4a.toPath()));
    }
}
