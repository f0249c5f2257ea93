/*
 * Each test starts the local server over the stub data, aims the editor's GRS base URL at it, and
 * tells the network monitor's callbacks that a Wi-Fi network with internet is up. query dispatches
 * a DownLoadUrlRequest for one id and polls until its callback stores either the response or the
 * error code. The free sticker is expected to get a package address and a 64-character checksum;
 * the other id is expected to fail with 104101.
 */
package com.draririo.wuguofreeshortplays.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import app.downloadurl.DownLoadUrlEvent;
import app.downloadurl.DownLoadUrlRequest;
import app.downloadurl.DownLoadUrlResponse;
import app.network.monitor.NetworkStateMonitor;
import com.draririo.wuguofreeshortplays.AppTestBase;
import event.Event;
import event.EventCallback;
import event.Response2;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import localserver.LocalServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

/** A material's download address asked of the material server through the editor's request stack (GRS, HttpTask, HttpCallExecutor). */
@RunWith(RobolectricTestRunner.class)
public class MaterialDownloadUrlTest extends AppTestBase {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(new File("stubs/localserver/data"), 0);
        System.setProperty("editor.grs.baseUrl", server.baseUrl());
        // the device's network comes up: the editor's network monitor hears of it by its callback
        // A fresh monitor, so its network callback is registered on this test\'s ConnectivityManager.
        NetworkStateMonitor.instance = null;
        // Must run before the loop below, because a callback registered after it would never hear
        // of the network.
        NetworkStateMonitor.getInstance().getOrCreateDelegate();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Every callback registered at this point gets the same capabilities: internet over
            // Wi-Fi on the active network.
            callback.onCapabilitiesChanged(manager.getActiveNetwork(), capabilities);
        }
    }

    @After
    public void stopServer() {
        // Cleared so a later test does not aim the editor at a server that is already stopped.
        System.clearProperty("editor.grs.baseUrl");
        server.stop();
    }

    /** The reply the callback hears for the material, or the error code. */
    private static Object query(String id) {
        // An AtomicReference, so a callback running on any thread publishes its outcome to the
        // polling thread.
        AtomicReference<Object> outcome = new AtomicReference<>();
        DownLoadUrlEvent event = new DownLoadUrlEvent();
        event.id = id;
        new DownLoadUrlRequest(new EventCallback<Event, Response2>() {
            @Override
            public void onError(Event e, long errorCode, String errorMsg) {
                // errorCode is a long, so the stored outcome is a boxed Long; that is why the test
                // compares it with 104101L and not with an int.
                outcome.set(errorCode);
            }

            @Override
            public void onResponse(Event e, Response2 response) {
                outcome.set(response);
            }
        }).dispatch(event);
        // Polls for up to 20 s, running main-looper work 50 ms at a time so callbacks posted there
        // are delivered. On timeout the outcome stays null and the assert below fails.
        long end = System.currentTimeMillis() + 20000;
        while (outcome.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the request ended", outcome.get());
        return outcome.get();
    }

    @Test
    public void freeMaterialGetsItsPackageAddressPaidOneIsRefused() {
        Object free = query("900101");
        // The message prints the outcome, so an error code is visible when the instanceof check
        // fails.
        assertTrue(String.valueOf(free), free instanceof DownLoadUrlResponse);
        DownLoadUrlResponse reply = (DownLoadUrlResponse) free;
        // Only the end of the address is checked, not its host or port.
        assertTrue(reply.downloadUrl, reply.downloadUrl.endsWith("/editor/materials/900101.zip"));
        assertEquals(64, reply.checksum.length());

        assertEquals(104101L, query("900102"));
    }
}
