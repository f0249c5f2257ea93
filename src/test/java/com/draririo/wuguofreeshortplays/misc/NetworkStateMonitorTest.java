/*
 * Sets the editor library's static application field and clears the NetworkStateMonitor singleton,
 * so that getInstance builds a fresh monitor in this test. The test finds the ConnectivityManager
 * callback whose class sits in the monitor's package, feeds it capability and loss events, and
 * counts how often a listener hears a change.
 */
package com.draririo.wuguofreeshortplays.misc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.network.monitor.NetworkStateMonitor;

import com.draririo.wuguofreeshortplays.AppTestBase;
import com.huawei.hms.videoeditor.HVEEditorLibraryApplication;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The editor's network monitor tells its listeners of a change of transport, once per change. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateMonitorTest extends AppTestBase {
    @Test
    public void listenersHearEachChangeOnceAndNotARepeatedReport() {
        HVEEditorLibraryApplication.c_3 = RuntimeEnvironment.getApplication();
        // Nulling the singleton stops getInstance from returning a monitor left by an earlier
        // test, whose callback would not be found below.
        NetworkStateMonitor.instance = null;
        NetworkStateMonitor monitor = NetworkStateMonitor.getInstance();
        AtomicInteger heard = new AtomicInteger();
        monitor.listeners.add((NetworkStateMonitor.NetworkStateListener) heard::incrementAndGet);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Other callbacks may be registered with the shadow manager, so the test picks the
        // monitor's own callback by its package prefix.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().stream()
                .filter(c -> c.getClass().getName().startsWith("app.network.monitor.")).findFirst().get();
        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        // Reporting the same Wi-Fi capabilities twice must reach the listener once. The later
        // onLost is a real change, which brings the count to 2.
        callback.onCapabilitiesChanged(network, wifi);
        // Idles after each event so that any notification posted to the main looper runs before
        // the count is read.
        ShadowLooper.idleMainLooper();
        callback.onCapabilitiesChanged(network, wifi);
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.get());

        callback.onLost(network);
        ShadowLooper.idleMainLooper();
        assertEquals(2, heard.get());
    }
}
