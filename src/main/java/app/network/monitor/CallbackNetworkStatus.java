/*
 * Tracks connectivity through a ConnectivityManager network callback, the source
 * NetworkStateMonitor picks from Android P up. The constructor seeds five flags from the active
 * network's capabilities, then registers a callback that rewrites them on each capability change
 * or loss. Each change posts a message to a main-looper Handler, so the monitor's notifyChanged
 * runs on the main thread after the flags are updated. All reads and writes of the flags
 * synchronize on this object, and every getter, isConnected included, returns only cached values.
 */
package app.network.monitor;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.RequiresApi;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;
import com.huawei.hms.videoeditor.sdk.util.u_2;

import app.util3.CommonUtils;

public final class CallbackNetworkStatus implements NetworkStatus {
    public boolean connected = false;
    public boolean wifi = false;
    public boolean mobile = false;
    public boolean bluetooth = false;
    public boolean ethernet = false;
    public String statusInfo;
    /**
     * The message contents are ignored; any message, here always what=0, triggers one
     * notifyChanged call on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override // android.os.Handler
        public void handleMessage(Message message) {
            ((NetworkStateMonitor) CallbackNetworkStatus.this.monitor).notifyChanged();
        }
    };
    /**
     * Must be a NetworkStateMonitor, because the handler casts it before calling notifyChanged.
     */
    public final NetworkStateObserver monitor;

    /**
     * NetworkStateMonitor constructs this class only when SDK_INT is at least Android P, which
     * satisfies the API 24 requirement.
     */
    @RequiresApi(api = 24)
    public CallbackNetworkStatus(NetworkStateObserver networkStateObserver) {
        this.monitor = networkStateObserver;
        ConnectivityManager connectivityManager = (ConnectivityManager) com.bytedance.apm.common.utility.c.w0();
        if (connectivityManager == null) {
            // Without a manager nothing is seeded and no callback is registered, so every flag
            // stays false for this object's lifetime.
            return;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // When there are no capabilities for the active network, the flags stay false until the
        // callback first reports.
        if (networkCapabilities != null) {
            // NET_CAPABILITY_INTERNET; TRANSPORT_WIFI, TRANSPORT_CELLULAR, TRANSPORT_BLUETOOTH, TRANSPORT_ETHERNET
            boolean hasInternet = networkCapabilities.hasCapability(12);
            boolean onWifi = networkCapabilities.hasTransport(1);
            boolean onCellular = networkCapabilities.hasTransport(0);
            boolean onBluetooth = networkCapabilities.hasTransport(2);
            boolean onEthernet = networkCapabilities.hasTransport(3);
            updateState(hasInternet, onWifi, onCellular, onBluetooth, onEthernet);
            EditorLog.info("init first network status by callback, network=" + hasInternet + ", wifi=" + onWifi + ", mobile=" + onCellular + ", bluetooth=" + onBluetooth + ", ethernet=" + onEthernet);
        }
        // Only capability changes and losses are overridden; other callback events leave the flags
        // untouched.
        connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), new ConnectivityManager.NetworkCallback() {
            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                super.onCapabilitiesChanged(network, capabilities);
                EditorLog.info("onReceive, onCapabilitiesChanged " + network);
                boolean hasInternet = capabilities.hasCapability(12);
                boolean onWifi = capabilities.hasTransport(1);
                boolean onCellular = capabilities.hasTransport(0);
                boolean onBluetooth = capabilities.hasTransport(2);
                boolean onEthernet = capabilities.hasTransport(3);
                // State is updated before the message is sent, so notifyChanged on the main thread
                // reads the new flags.
                CallbackNetworkStatus.this.updateState(hasInternet, onWifi, onCellular, onBluetooth, onEthernet);
                CallbackNetworkStatus callbackNetworkStatus = CallbackNetworkStatus.this;
                callbackNetworkStatus.handler.sendEmptyMessage(0);
                String info;
                synchronized (callbackNetworkStatus) {
                    info = callbackNetworkStatus.statusInfo;
                }
                EditorLog.info(info);
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onLost(Network network) {
                super.onLost(network);
                CommonUtils.logInfoObject(network, "onReceive, onLost ");
                // Losing the network clears all five flags at once; they come back only with a
                // later onCapabilitiesChanged.
                CallbackNetworkStatus.this.updateState(false, false, false, false, false);
                CallbackNetworkStatus callbackNetworkStatus = CallbackNetworkStatus.this;
                callbackNetworkStatus.handler.sendEmptyMessage(0);
                String info;
                synchronized (callbackNetworkStatus) {
                    info = callbackNetworkStatus.statusInfo;
                }
                EditorLog.info(info);
            }
        });
    }

    /**
     * The single writer of the cached state; synchronized on this, it publishes the five flags and
     * statusInfo together, e.g. onLost passes all false and the text then reads netConn=false.
     */
    public final synchronized void updateState(boolean connected, boolean wifi, boolean mobile, boolean bluetooth, boolean ethernet) {
        this.connected = connected;
        this.wifi = wifi;
        this.mobile = mobile;
        this.bluetooth = bluetooth;
        this.ethernet = ethernet;
        this.statusInfo = "Network callbackInfo: netConn=" + connected + ", SDK_VERSION=" + Build.VERSION.SDK_INT + ", cell=" + mobile + ", wifi=" + wifi + ", bluetooth=" + bluetooth + ", ethernet=" + ethernet + ", lastModifyTime:" + u_2.a("yyyyMMddHHmmss");
    }

    @Override
    public synchronized boolean isBluetooth() {
        return this.bluetooth;
    }

    @Override
    public synchronized boolean isConnected() {
        return this.connected;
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
