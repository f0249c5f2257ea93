package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import com.ralveza.ast.fragment.HomeDraftsFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Local videos (tab 2 of the create page): the device's videos, deleted with the storage permissions. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest extends AstPages {
    static final List<File> VIDEOS = new ArrayList<>();

    /** The device's media store: the videos made for the test that still exist. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File video : VIDEOS) {
                if (video.exists()) {
                    cursor.addRow(new Object[] {video.getName(), video.getPath(), video.length(), 1000L});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void askToDelete(RecyclerView list) {
        list.getChildAt(0).findViewById(R.id.option_down).performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void videosAreListedAndDeletedOnlyWithTheStoragePermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VIDEOS.clear();
        VIDEOS.add(makeVideo("a.mp4", 10));
        VIDEOS.add(makeVideo("b.mp4", 20));
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        HomeDraftsFragment page = open(HomeDraftsFragment.class, null);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 2);

        askToDelete(list);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        denyPermissions(page.requireActivity());
        assertEquals("没有权限无法删除", ShadowToast.getTextOfLatestToast());
        assertTrue(VIDEOS.get(0).exists());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // all-files access (Android 11+), on the volume Environment checks it for
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("external");
        askToDelete(list);
        assertEquals("已删除成功~", ShadowToast.getTextOfLatestToast());
        assertFalse(VIDEOS.get(0).exists());
        waitUntil(() -> list.getChildCount() == 1);
    }

    @Test
    public void withoutAllFilesAccessTheDeleteOpensItsSettingsAndKeepsTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VIDEOS.clear();
        VIDEOS.add(makeVideo("c.mp4", 10));
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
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
        assertTrue(VIDEOS.get(0).exists());
        assertEquals(1, list.getChildCount());
    }
}
