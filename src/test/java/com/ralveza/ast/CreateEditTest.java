package com.ralveza.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.draririo.wuguofreeshortplays.ui.tools.ToolsFragment;
import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;
import com.huawei.hms.videoeditor.ui.mediapick.activity.MediaPickActivity;
import com.ralveza.ast.fragment.CreateFragment;
import com.ralveza.ast.fragment.HomeWorkFragment;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Create and edit: picker -> editor -> the export saved as a work in Room, shown in "my works". */
@RunWith(RobolectricTestRunner.class)
public class CreateEditTest extends AstPages {

    @Test
    public void pickedVideoGoesToTheEditorAndItsExportBecomesAWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File video = makeVideo("clip.mp4", 30);
        CreateFragment page = fromTools("创作");
        tap(page.requireView(), "开始创作");

        ShadowActivity host = shadowOf(page.requireActivity());
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(MediaPickActivity.class.getName(), pick.intent.getComponent().getClassName());
        MediaData media = new MediaData();
        media.c = video.getName();
        media.d = video.getPath();
        ArrayList<MediaData> picked = new ArrayList<>();
        picked.add(media);
        host.receiveResult(pick.intent, 200, new Intent().putParcelableArrayListExtra("select_result", picked));

        Intent edit = host.getNextStartedActivity();
        assertEquals(VideoClipsActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("clipsViewType", 0));
        VideoClipsActivity editor = Robolectric.buildActivity(VideoClipsActivity.class, edit).setup().get();
        // The editor's licence server always refuses: the export is tried from behind the check.
        waitUntil(() -> editor.g1.licenseResult != null);
        editor.g1.licenseResult = "0";
        tap(editor.getWindow().getDecorView(), "导出");
        // 保存成功 shows once the work is in Room; the works tab reloads on the refresh event.
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        HomeWorkFragment works = (HomeWorkFragment) page.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = works.requireView().findViewById(R.id.recyclerView);
        // The newest work comes first.
        waitUntil(() -> list.getAdapter().getItemCount() >= 1);
        assertTrue(works.getMViewModel().getDataList().getValue().get(0).getName().matches("视频剪辑_\\d+"));
    }

    /** The review-and-tool page set's tools tab (ToolsFragment): the row [title] opens its page. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fromTools(String title) {
        ToolsFragment tools = open(ToolsFragment.class, null);
        tap(tools.requireView(), title);
        return (F) open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void refusedStoragePermissionTellsSoAndOpensNoPicker() {
        CreateFragment page = fromTools("创作");
        tap(page.requireView(), "开始创作");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app().getString(R.string.ast_permission_confirm));
        denyPermissions(page.requireActivity());
        assertEquals("未获得权限，无法使用视频上传功能", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult next = shadowOf(page.requireActivity()).getNextStartedActivityForResult();
        assertTrue(next == null || next.intent.getComponent() == null
                || !MediaPickActivity.class.getName().equals(next.intent.getComponent().getClassName()));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
