/*
 * Process-wide singleton that picks a connectivity source by SDK level and turns its updates into
 * listener calls. The source calls notifyChanged after refreshing its flags. notifyChanged reads
 * the current wifi, mobile, bluetooth and ethernet values, compares them with the last ones it
 * saw, and calls every listener only if any differ. Overall connectivity alone is never compared.
 */
package app.network.monitor;

import android.os.Build;

import com.huawei.hms.videoeditor.sdk.util.EditorLog;

import app.util3.CommonUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkStateMonitor implements NetworkStateObserver {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed monitor.
     */
    public static volatile NetworkStateMonitor instance;
    public volatile NetworkStatus delegate;
    /**
     * Last values seen by notifyChanged; they start false, so a first reading with everything
     * false fires no listeners.
     */
    public boolean bluetooth = false;
    public boolean mobile = false;
    public boolean wifi = false;
    public boolean ethernet = false;
    /**
     * Copy-on-write, so notifyChanged iterates a snapshot while listeners are added or removed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public interface NetworkStateListener {
        void onNetworkChanged();
    }

    public NetworkStateMonitor() {
        getOrCreateDelegate();
    }

    public static NetworkStateMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkStateMonitor.class) {
                if (instance == null) {
                    instance = new NetworkStateMonitor();
                }
            }
        }
        return instance;
    }

    public final NetworkStatus getOrCreateDelegate() {
        if (this.delegate == null) {
            // Locks on the NetworkStatus class, and the second null check keeps two racing callers
            // from building two sources.
            synchronized (NetworkStatus.class) {
                if (this.delegate == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        this.delegate = new CallbackNetworkStatus(this);
                    } else {
                        this.delegate = new BroadcastNetworkStatus(this);
                    }
                }
            }
        }
        return this.delegate;
    }

    public final void notifyChanged() {
        boolean currentWifi = getInstance().getOrCreateDelegate().isWifi();
        // Bluetooth counts as mobile here: with mobile false and bluetooth true, currentMobile is
        // true, so a bluetooth change also flips the mobile comparison.
        boolean currentMobile = getInstance().getOrCreateDelegate().isMobile() || getInstance().getOrCreateDelegate().isBluetooth();
        boolean currentBluetooth = getInstance().getOrCreateDelegate().isBluetooth();
        boolean currentEthernet = getInstance().getOrCreateDelegate().isEthernet();
        StringBuilder newBuilder = CommonUtils.newBuilder("notifyChanged mWifi=");
        newBuilder.append(this.wifi);
        newBuilder.append(", wifi=");
        newBuilder.append(currentWifi);
        newBuilder.append(" mMobile=");
        newBuilder.append(this.mobile);
        newBuilder.append(", mobile=");
        newBuilder.append(currentMobile);
        newBuilder.append(" mBluetooth=");
        newBuilder.append(this.bluetooth);
        newBuilder.append(", bluetooth=");
        newBuilder.append(currentBluetooth);
        newBuilder.append(" mEthernet=");
        newBuilder.append(this.ethernet);
        newBuilder.append(", ethernet=");
        newBuilder.append(currentEthernet);
        EditorLog.info(newBuilder.toString());
        if (this.wifi != currentWifi || this.mobile != currentMobile || this.bluetooth != currentBluetooth || this.ethernet != currentEthernet) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                NetworkStateListener networkStateListener = (NetworkStateListener) it.next();
                if (networkStateListener != null) {
                    networkStateListener.onNetworkChanged();
                }
            }
        }
        // Saved after notifying, whether or not anything changed, so the next call compares
        // against this reading.
        this.wifi = currentWifi;
        this.mobile = currentMobile;
        this.bluetooth = currentBluetooth;
        this.ethernet = currentEthernet;
    }
}
