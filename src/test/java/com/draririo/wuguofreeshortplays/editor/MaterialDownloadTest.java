/*
 * Before each test, starts the local server, aims the editor's GRS base URL at it, and reports a
 * Wi-Fi network with internet to the network monitor's callbacks. One test plants a sticker
 * package with one flipped bit and stores the sticker with update time 1. It then answers a
 * catalogue query with update time 2 through CutContentQueryCallback, and expects the planted file
 * gone, nothing unpacked and the stored entry untouched. The other test feeds a query answer
 * straight to MaterialsCallback2 and expects the download to report a path and no failure.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.db.MaterialDb;
import app.download2.CutContentQueryCallback;
import app.listener.CutContentResultListener;
import app.media2.DownloadCallbackWrapper;
import app.media2.MaterialsCallback2;
import app.material.MaterialsCutContentResp;
import app.network.monitor.NetworkStateMonitor;
import app.query.MaterialsQueryClient;
import app.query.MaterialsQueryEvent;
import app.query.MaterialsQueryResponse;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
import materials.model.DownloadCallback;
import materials.model.MaterialsRequests;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * A material's refresh as the catalogue callback starts it: the visitor authorisation, the signed
 * download address, then the package's download, whose SHA-256 check drops a package of another
 * checksum (the whole download is TemplateTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadTest extends AppTestBase {
    private LocalServer server;
    private File stickers;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        HVEEditorLibraryApplication.c_3 = app;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET,
            android.Manifest.permission.ACCESS_NETWORK_STATE, android.Manifest.permission.CHANGE_NETWORK_STATE);
        // A fresh monitor, so its network callback is registered on this test\'s ConnectivityManager.
        NetworkStateMonitor.instance = null;
        // The singleton is cleared just above and rebuilt here, so its callback is registered
        // before the loop below looks the callbacks up.
        NetworkStateMonitor.getInstance().getOrCreateDelegate();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Each callback registered on the shadow manager hears that the active network gained
        // internet over Wi-Fi. A callback registered after this loop would hear nothing.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
        // Only a path is set here; the folder is made by the test that needs it.
        stickers = new File(app.getFilesDir(), "content/sticker");
    }

    @After
    public void stopServer() {
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    /** The free sticker 900101 as the catalogue lists it, of the given update time. */
    private static MaterialsCutContent sticker(String updateTime) {
        // Only the update time differs between calls, so sticker("1") and sticker("2") are the
        // same material at two update times.
        MaterialsCutContent item = new MaterialsCutContent();
        item.e = "900101";
        item.a = "MC900101";
        item.type = 4;
        item.m = updateTime;
        return item;
    }

    /**
     * Polls for up to 20 s, idling the main looper 50 ms per round so posted callbacks run. On
     * timeout it returns without failing, leaving the asserts after it to report.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void packageWithAnotherChecksumIsDeletedNotUnpacked() throws Exception {
        stickers.mkdirs();
        File planted = new File(stickers, "900101.kwve");
        byte[] other = Files.readAllBytes(new File("stubs/localserver/data/editor/materials/sun-sticker.kwve").toPath());
        // Flipping the lowest bit of the last byte keeps the package's size but changes its
        // SHA-256, so only the checksum check can tell it from the served one.
        other[other.length - 1] ^= 1;
        Files.write(planted.toPath(), other);

        MaterialDb db = new MaterialDb();
        // The stored copy has update time 1, so the page's time 2 below differs from it.
        db.update(sticker("1"));
        MaterialsCutContent stored = db.queryById("900101");
        // A catalogue page answers the sticker with another update time than the stored copy's:
        // the query callback starts its refresh.
        MaterialsQueryEvent query = new MaterialsQueryEvent();
        query.materialIds = Collections.singletonList("900101");
        MaterialsQueryResponse page = new MaterialsQueryResponse();
        page.materialsCutContentList = Collections.singletonList(sticker("2"));
        // The listener ignores both outcomes; the test judges the result only by the files and the
        // database.
        new CutContentQueryCallback(new int[2], new CutContentResultListener() {
            public void onSuccess(MaterialsCutContentResp value) {
            }

            public void onFailure(MaterialsException e) {
            }
        }, query, new MaterialsQueryClient(null), query.toString()).onResponse(query, page);
        // Waits for the planted file's deletion. If the file never goes, the loop stops after 20 s
        // and the first assert fails.
        await(() -> !planted.exists());

        assertFalse(planted.exists());
        assertFalse(new File(stickers, "900101").exists());
        // assertSame expects queryById to return the same instance read before the refresh.
        assertSame(stored, db.queryById("900101"));
    }

    @Test
    public void theMaterialThatTheQueryAnswersIsDownloaded() {
        // One-element arrays let the anonymous callback set results that the test thread then
        // reads.
        String[] path = new String[1];
        Exception[] failure = new Exception[1];
        MaterialsCallback2 callback = new MaterialsCallback2(MaterialsRequests.updateTimeStore,
            new DownloadCallbackWrapper(new DownloadCallback() {
                public void onProgress(int progress) {
                }

                public void onFailure(Exception e) {
                    failure[0] = e;
                }

                public void onSuccess(String downloaded) {
                    path[0] = downloaded;
                }
            }));
        MaterialsQueryClient client = new MaterialsQueryClient(callback);
        // The local variable client keeps the weak reference's referent strongly reachable while
        // the test runs.
        callback.queryColumnListCallBackRef = new WeakReference<>(client);
        MaterialsQueryEvent query = new MaterialsQueryEvent();
        query.materialIds = Collections.singletonList("900101");
        MaterialsQueryResponse page = new MaterialsQueryResponse();
        page.materialsCutContentList = Collections.singletonList(sticker("1"));
        callback.onResponse(query, page);
        await(() -> path[0] != null || failure[0] != null);

        // Failure is checked first, so a reported exception fails here instead of showing up as a
        // missing path.
        assertNull(failure[0]);
        assertNotNull(path[0]);
    }
}
