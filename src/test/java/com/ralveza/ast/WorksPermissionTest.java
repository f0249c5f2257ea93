package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentActivity;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.ralveza.ast.fragment.CreateFragment;
import com.ralveza.ast.fragment.HomeWorkFragment;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "My works" add button (ui.click.ClickHandler kind 11): the storage request, refused then granted. */
@RunWith(RobolectricTestRunner.class)
public class WorksPermissionTest extends AstPages {

    private static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void refusedStorageTellsSoAndAGrantOpensThePicker() {
        CreateFragment page = CreateEditTest.fromTools("创作");
        waitUntil(() -> !page.getChildFragmentManager().getFragments().isEmpty()
                && page.getChildFragmentManager().getFragments().get(0).getView() != null);
        HomeWorkFragment works = (HomeWorkFragment) page.getChildFragmentManager().getFragments().get(0);
        FragmentActivity host = works.requireActivity();

        tap(works.requireView(), "导入视频");
        answer(host, PackageManager.PERMISSION_DENIED);
        assertEquals("未获得权限,无法拍照", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult none = shadowOf(host).getNextStartedActivityForResult();
        assertTrue(none == null || none.intent.getComponent() == null
                || !MediaPickActivity.class.getName().equals(none.intent.getComponent().getClassName()));

        tap(works.requireView(), "导入视频");
        answer(host, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaPickActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
