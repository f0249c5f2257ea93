package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.auth.product.ProductUsageRequest;
import app.auth.product.ProductUsageRequestFactory;
import app.db.MaterialDb;
import app.download2.CutContentDownloadHandler;
import app.download2.MaterialsAuthCallback;
import app.network.monitor.NetworkStateMonitor;
import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;
import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import localserver.LocalServer;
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
 * download address, then the package's download, SHA-256 check, decryption and unzip into
 * files/content/sticker/, and the material store.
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
        NetworkStateMonitor.getInstance().getOrCreateDelegate();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
        stickers = new File(app.getFilesDir(), "content/sticker");
    }

    @After
    public void stopServer() {
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    /** Sends the visitor authorisation for the free sticker 900101, as CutContentQueryCallback does. */
    private static MaterialsCutContent refresh(MaterialDb db) {
        MaterialsCutContent item = new MaterialsCutContent();
        item.e = "900101";
        item.a = "MC900101";
        item.type = 4;
        ProductUsageRequest request = new ProductUsageRequest("/v1/petalvideoeditor/orderAuth/visitors/product/usage", false);
        request.materialId = item.a;
        request.type = item.type;
        request.setTimeout(1003);
        new ProductUsageRequestFactory(new MaterialsAuthCallback(new CutContentDownloadHandler(item, db), System.currentTimeMillis(), 12))
            .dispatch(request);
        return item;
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void packageIsCheckedDecryptedUnzippedAndStored() throws Exception {
        MaterialDb db = new MaterialDb();
        MaterialsCutContent item = refresh(db);
        await(() -> db.queryById("900101") == item);

        assertSame(item, db.queryById("900101"));
        assertTrue(item.i.endsWith("/editor/materials/900101.zip"));
        File unpacked = new File(stickers, "900101");
        assertTrue(new File(unpacked, "sun.png").isFile());
        assertTrue(Files.readString(new File(unpacked, "config.json").toPath()).contains("\"900101\""));
        assertFalse(new File(stickers, "900101.kwve").exists());
        assertFalse(new File(stickers, "900101.zip").exists());
    }

    @Test
    public void packageWithAnotherChecksumIsDeletedNotUnpacked() throws Exception {
        stickers.mkdirs();
        File planted = new File(stickers, "900101.kwve");
        byte[] other = Files.readAllBytes(new File("stubs/localserver/data/editor/materials/sun-sticker.kwve").toPath());
        other[other.length - 1] ^= 1;
        Files.write(planted.toPath(), other);

        MaterialDb db = new MaterialDb();
        MaterialsCutContent item = refresh(db);
        await(() -> !planted.exists());

        assertFalse(planted.exists());
        assertFalse(new File(stickers, "900101").exists());
        assertNotSame(item, db.queryById("900101"));
    }
}
