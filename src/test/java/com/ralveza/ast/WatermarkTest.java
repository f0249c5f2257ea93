package com.ralveza.ast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.ralveza.ast.data.bean.AnalysisDataResult;
import com.ralveza.ast.fragment.HomeWorkFragment;
import com.ralveza.ast.fragment.WaterCleanFragment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Watermark cleaning (menu 5): share link -> watermark server -> preview -> my works -> gallery. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkTest extends AstPages {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("ast.api.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("ast.api.baseUrl");
        server.stop();
    }

    private static void submit(WaterCleanFragment page, String link) {
        View root = page.requireView();
        ((EditText) root.findViewById(R.id.et_url)).setText(link);
        root.findViewById(R.id.tv_submit).performClick();
    }

    @Test
    public void shareLinkIsCleanedPreviewedSavedAndDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        submit(open(WaterCleanFragment.class, null), "看看这个 https://v.example/share/x7Ka91/ 复制打开");
        Intent[] preview = new Intent[1];
        waitUntil(() -> (preview[0] = shadowOf(app).getNextStartedActivity()) != null);
        AnalysisDataResult result = preview[0].getParcelableExtra("intent_analysis_video_bean");
        assertEquals("海边日落", result.getContent().getTitle());
        assertEquals(server.baseUrl() + "watermark/files/sunset.mp4", result.getContent().getUrl());

        open(preview[0]).findViewById(R.id.tv_save).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView works = open(HomeWorkFragment.class, null).requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> works.getChildCount() == 1);
        // the download is copied into the media store (the page's first insert: .../1) and the private copy deleted
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        works.getChildAt(0).findViewById(R.id.option_down).performClick();
        waitUntil(() -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(Files.readAllBytes(server.file("watermark/files/sunset.mp4").toPath()), gallery.toByteArray());
        assertEquals(0, new File(ContextCompat.getExternalFilesDirs(app, Environment.DIRECTORY_DCIM)[0], "vedioclean/video").listFiles().length);
    }

    @Test
    public void emptyOrUnknownLinkTakesTheErrorPath() {
        WaterCleanFragment page = open(WaterCleanFragment.class, null);
        submit(page, "");
        waitUntil(() -> "解析失败，请重新试试~".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        submit(page, "https://v.example/share/nope");
        waitUntil(() -> "解析失败，请重新试试~".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
