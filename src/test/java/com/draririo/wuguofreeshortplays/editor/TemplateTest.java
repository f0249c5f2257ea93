/*
 * Runs the template catalogue and a template download against a local stub server; the editor's
 * base URL comes from a system property. Before each test the server starts and the application
 * context and network permissions are set. The network monitor is then rebuilt, and each
 * registered network callback is told of a Wi-Fi network with internet. Each test starts work on a
 * model or downloader, then polls with await, idling the main looper, until a result or an error
 * value appears. After each test, requests settle before the property is cleared and the server
 * stopped.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.network.monitor.NetworkStateMonitor;
import app.material.TemplateResource;
import app.template.DownloadTask;
import app.template.FrameRenderer;
import app.template.TemplateItem;
import app.timeline.model.KeyframeTrack;
import app.timeline.model.ProjectTimeline;
import app.timeline.model.TimelineItem;
import app.timeline.model.WordClip;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment;
import com.huawei.hms.videoeditor.ui.template.module.VideoModulePickFragment$b;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateCategoryModel;
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateHomeModel;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.concurrent.CopyOnWriteArrayList;
import localserver.LocalServer;
import materials.model.ColumnWrapper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The template catalogue (the template columns through ColumnListCallback and
 * TemplateLoadCallback, a page of a template column through MaterialsListCallback and
 * CategoryLoadCallback) and one template's download (its material
 * authorised, fetched, checked and unpacked, then DownloadProgressTask puts the local path in the
 * template's project, saves and loads it).
 */
@RunWith(RobolectricTestRunner.class)
public class TemplateTest extends AppTestBase {
    private LocalServer server;
    private Context app;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        HVEEditorLibraryApplication.c_3 = app;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        // A fresh monitor, so its network callback is registered on this test\'s ConnectivityManager.
        NetworkStateMonitor.instance = null;
        NetworkStateMonitor.getInstance().getOrCreateDelegate();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // These capabilities report internet over Wi-Fi, and each callback found on the shadow
        // manager receives them directly, as it would from a connected network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
    }

    @After
    public void stopServer() throws InterruptedException {
        settleRequests();
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    /**
     * Polls every 50 ms of idled main-looper time for up to 20 s of wall time and returns either
     * way, so a timeout shows up as a failed assertion afterwards.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void homeListsTheTemplateColumns() {
        HVETemplateHomeModel model = new HVETemplateHomeModel();
        model.a("TPL");
        // The wait ends once either the data value n or the error value p is set.
        await(() -> model.n.getValue() != null || model.p.getValue() != null);

        List<ColumnWrapper> columns = model.n.getValue();
        // Putting p in the message shows the error when the list never arrived.
        assertNotNull("error " + model.p.getValue(), columns);
        assertEquals(1, columns.size());
        assertEquals("模板", columns.get(0).columnName);
        assertEquals(2, columns.get(0).getColumns().size());
        assertEquals("T100", columns.get(0).getColumns().get(0).columnId);
        assertEquals("旅行", columns.get(0).getColumns().get(0).columnName);
    }

    @Test
    public void columnPageListsTheServersTemplates() {
        HVETemplateCategoryModel model = new HVETemplateCategoryModel();
        // Asks for column T100, the id the home test expects as the first column, starting at 0.
        model.a("T100", 0);
        await(() -> model.o.getValue() != null || model.p.getValue() != null);

        List<TemplateItem> templates = model.o.getValue();
        assertNotNull("error " + model.p.getValue(), templates);
        assertEquals(2, templates.size());
        assertEquals("T1001", templates.get(0).id);
        assertEquals("夏日旅拍", templates.get(0).name);
        assertEquals(2, templates.get(0).version);
        assertEquals(24576L, templates.get(0).size);
        assertTrue(templates.get(0).coverUrl.endsWith("/editor/templates/T1001.png"));
        assertEquals(Boolean.FALSE, model.n.getValue());
    }

    @Test
    public void downloadedTemplateHoldsItsMaterialsLocalPath() throws Exception {
        // The clip's sourceId and the material's e share 900103, the name of the unpacked
        // directory the assertions later expect as the clip's path.
        WordClip sticker = new WordClip();
        sticker.sourceId = "900103";
        KeyframeTrack track = new KeyframeTrack();
        track.clips = new CopyOnWriteArrayList<>(Collections.singletonList(sticker));
        TimelineItem project = new TimelineItem("project");
        project.timeline = new ProjectTimeline();
        project.timeline.primaryTrack = track;
        TemplateResource template = new TemplateResource();
        template.templateProperty = new template.TemplateProperty();
        template.templateProperty.id = "T1001";
        template.project = project;
        MaterialsCutContent material = new MaterialsCutContent();
        material.e = "900103";
        material.a = "MC900103";
        material.type = 4;

        VideoModulePickFragment$b picker = new VideoModulePickFragment$b(new VideoModulePickFragment());
        // downloadTemplate returns a Timer, cancelled once the picker reports a template or a
        // failure so no scheduled task outlives the test.
        Timer timer = FrameRenderer.downloadTemplate(new DownloadTask(app, "T1001", picker, null), template,
            Collections.singletonList(material));
        await(() -> picker.template != null || picker.failed);
        timer.cancel();
        // A last idle runs anything already posted before the assertions read the picker and the
        // files.
        ShadowLooper.idleMainLooper();

        File unpacked = new File(app.getFilesDir(), "content/sticker/900103");
        assertFalse(picker.failed);
        assertEquals(100, picker.progress);
        assertEquals(unpacked.getCanonicalPath(), sticker.sourcePath);
        assertEquals("T1001", picker.template.templateProperty.id);
        String saved = Files.readString(new File(app.getFilesDir(), "template/T1001.json").toPath());
        // Passing saved as the message prints the stored JSON when the path is missing from it.
        assertTrue(saved, saved.contains(unpacked.getCanonicalPath()));
    }
}
