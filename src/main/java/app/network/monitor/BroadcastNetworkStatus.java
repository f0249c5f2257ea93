/*
 * Tracks connectivity through the CONNECTIVITY_CHANGE broadcast, the source NetworkStateMonitor
 * picks below Android P. Each broadcast re-reads ConnectivityManager into five flags and a status
 * string under this object's lock, then asks the monitor to compare and notify. The transport
 * getters return the cached flags, while isConnected queries the active network on each call. The
 * constructor reads the state once before registering the receiver.
 */
package app.network.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.context2.AppContext;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.u_2;

public final class BroadcastNetworkStatus implements NetworkStatus {
    /**
     * Must be a NetworkStateMonitor, because the receiver casts it before calling notifyChanged.
     */
    public final NetworkStateObserver monitor;
    /**
     * Written with the flags inside refreshStatus's lock and read under the same lock for logging;
     * null until a refresh gets past the manager check.
     */
    public String statusInfo;
    public boolean connected = false;
    public boolean wifi = false;
    public boolean mobile = false;
    public boolean bluetooth = false;
    public boolean ethernet = false;

    public final class ConnectivityReceiver extends BroadcastReceiver {
        public ConnectivityReceiver() {
        }

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // Anything other than a CONNECTIVITY_CHANGE intent is dropped without refreshing or
            // notifying.
            if (intent == null || intent.getAction() == null || !"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                return;
            }
            EditorLog.info("onReceive, networkChangeBroadcast");
            // The refresh runs before notifyChanged so the monitor compares against the new flags
            // rather than the previous ones.
            BroadcastNetworkStatus.this.refreshStatus();
            ((NetworkStateMonitor) BroadcastNetworkStatus.this.monitor).notifyChanged();
            String info;
            synchronized (BroadcastNetworkStatus.this) {
                info = BroadcastNetworkStatus.this.statusInfo;
            }
            EditorLog.info(info);
        }
    }

    public BroadcastNetworkStatus(NetworkStateObserver networkStateObserver) {
        this.monitor = networkStateObserver;
        try {
            refreshStatus();
            EditorLog.info("init first network status by broadcast, network=" + this.connected + ", wifi=" + this.wifi + ", mobile=" + this.mobile + ", bluetooth=" + this.bluetooth + ", ethernet=" + this.ethernet);
        } catch (ExceptionInInitializerError error) {
            EditorLog.error("init first network status failed InitializerError", error);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        AppContext.context.registerReceiver(new ConnectivityReceiver(), intentFilter);
    }

    /**
     * True only when the platform returns a NetworkInfo for that legacy type and it reports
     * connected; an absent type gives false.
     */
    public static boolean hasNetworkType(ConnectivityManager connectivityManager, int type) {
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(type);
        return networkInfo != null && networkInfo.isConnected();
    }

    public final void refreshStatus() {
        ConnectivityManager connectivityManager = (ConnectivityManager) com.bytedance.apm.common.utility.c.w0();
        // With no manager the previous flags and status text are kept unchanged.
        if (connectivityManager == null) {
            return;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean ethernetConnected = false;
        // Overall connectivity comes from the active network, independent of the per-type checks,
        // so connected can be true while all four transport flags are false.
        boolean netConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // TYPE_WIFI, TYPE_MOBILE, TYPE_BLUETOOTH, TYPE_ETHERNET
        boolean wifiConnected = hasNetworkType(connectivityManager, 1);
        boolean mobileConnected = hasNetworkType(connectivityManager, 0);
        boolean bluetoothConnected = hasNetworkType(connectivityManager, 7);
        if (hasNetworkType(connectivityManager, 9)) {
            ethernetConnected = true;
        }
        // Values are computed outside the lock and published together, so a reader holding the
        // lock never sees a mix of old and new flags.
        synchronized (this) {
            this.connected = netConnected;
            this.wifi = wifiConnected;
            this.mobile = mobileConnected;
            this.bluetooth = bluetoothConnected;
            this.ethernet = ethernetConnected;
            this.statusInfo = "Network broadcastInfo: netConn=" + netConnected + ", wifi=" + wifiConnected + ", mobile=" + mobileConnected + ", bluetooth=" + bluetoothConnected + ", ethernet=" + ethernetConnected + ", lastModifiedTime=" + u_2.a("yyyyMMddHHmmss");
        }
    }

    @Override
    public synchronized boolean isBluetooth() {
        return this.bluetooth;
    }

    @Override
    public final boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) com.bytedance.apm.common.utility.c.w0();
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public synchronized boolean isEthernet() {
        return this.ethernet;
    }

    @Override
    public synchronized boolean isMobile() {
        return this.mobile;
    }

    @Override
    public synchronized boolean isWifi() {
        return this.wifi;
    }
}
