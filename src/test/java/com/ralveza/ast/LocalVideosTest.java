package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.ralveza.ast.fragment.HomeDraftsFragment;
import java.io.File;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Local videos (tab 2 of the create page): the device's videos, deleted with the storage permissions. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest extends AstPages {
    private static void askToDelete(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.option_down).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void videosAreListedAndDeletedOnlyWithTheStoragePermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the newest first in the list
        File first = deviceVideos("a.mp4", "b.mp4").get(1);
        HomeDraftsFragment page = open(HomeDraftsFragment.class, null);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 2);

        askToDelete(list);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        denyPermissions(page.requireActivity());
        assertEquals("没有权限无法删除", ShadowToast.getTextOfLatestToast());
        assertTrue(first.exists());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // all-files access (Android 11+), on the volume Environment checks it for
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("external");
        askToDelete(list);
        assertEquals("已删除成功~", ShadowToast.getTextOfLatestToast());
        assertFalse(first.exists());
        waitUntil(() -> list.getChildCount() == 1);
    }

    @Test
    public void withoutAllFilesAccessTheDeleteOpensItsSettingsAndKeepsTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = deviceVideos("c.mp4").get(0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("external");
        // All-files access refused in its app op.
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(
                android.app.AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        HomeDraftsFragment page = open(HomeDraftsFragment.class, null);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        askToDelete(list);
        // Storage granted but no all-files access (Android 11+): its settings page opens instead.
        Intent settings = shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        assertTrue(video.exists());
        assertEquals(1, list.getChildCount());
    }
}
