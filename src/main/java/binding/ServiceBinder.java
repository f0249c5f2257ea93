/*
 * Keeps one process-wide binding to a remote service and sends requests over it. sendRequest sends
 * at once when a RemoteService is held; otherwise it binds and queues, and onServiceConnected
 * flushes the queue once the binder arrives. lock guards remoteService and the pending lists. The
 * names used for the bind are read from SdkConfig on the first bindRemoteService call.
 */
package binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import config.SdkConfig;

import com.bumptech.glide.manager.f;
import com.bytedance.sdk.component.utils.v_2;
import com.ss.android.downloadlib.b.b.iz_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ServiceBinder {
    /**
     * These stay empty until the first bindRemoteService call fills them.
     */
    public static String packageNameKey = "";
    public static String serviceNameKey = "";
    public static String appPackageName = "";
    public static volatile ServiceBinder instance;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder binder) {
            synchronized (lock) {
                connected = false;
                if (binder == null) {
                    remoteService = null;
                } else {
                    // A service in the same process yields its own implementation; otherwise calls
                    // go through a Proxy.
                    IInterface local = binder.queryLocalInterface(RemoteService.Stub.descriptor);
                    remoteService = local instanceof RemoteService ? (RemoteService) local : new RemoteService.Stub.Proxy(binder);
                }
                // Flushed under the lock sendRequest takes, so no request can be queued after the
                // flush and left waiting.
                flushPendingRequests();
                for (Object callback : pendingCallbacks) {
                }
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            synchronized (lock) {
                connected = false;
                // With the service cleared, the next sendRequest binds again and queues.
                remoteService = null;
                for (Object callback : pendingCallbacks) {
                }
            }
        }
    };
    public final String tag = "";
    public final Object lock = new Object();
    public Context context;
    public RemoteService remoteService;
    public boolean bindFlag = false;
    /**
     * Result of the last bindService call; both connection callbacks reset it to false.
     */
    public volatile boolean connected = false;
    /**
     * Request and callback pairs, in arrival order, waiting for the connection.
     */
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList pendingCallbacks = new ArrayList();

    public ServiceBinder() {
    }

    public static ServiceBinder getInstance() {
        // Double-checked locking on the volatile field creates a single instance.
        if (instance == null) {
            synchronized (ServiceBinder.class) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        return instance;
    }

    /**
     * Stamps e with appPackageName and fills an empty f with tag before sending or queuing.
     */
    public final void sendRequest(iz_2 request) {
        synchronized (lock) {
            request.e = appPackageName;
            if (TextUtils.isEmpty(request.f)) {
                request.f = tag;
            }
            if (remoteService != null) {
                try {
                    remoteService.sendRequest(request, null);
                } catch (RemoteException e) {
                    v_2.b(e);
                }
                return;
            }
            // Queued only while a bind is pending or a new one succeeds; otherwise the request is
            // dropped. A null context makes bindRemoteService return true, so the request waits
            // without any bind.
            if (connected || bindRemoteService(context, bindFlag)) {
                pendingRequests.add(Pair.create(request, (Object) null));
            }
        }
    }


    public final boolean bindRemoteService(Context context, boolean flag) {
        if (TextUtils.isEmpty(packageNameKey)) {
            JSONObject settings = SdkConfig.getConfig();
            String key = settings.optString("s");
            packageNameKey = f.g(settings.optString("q"), key);
            serviceNameKey = f.g(settings.optString("u"), key);
            appPackageName = f.g(settings.optString("w"), key);
        }
        bindFlag = flag;
        if (context == null) {
            return true;
        }
        this.context = context.getApplicationContext();
        if (TextUtils.isEmpty(appPackageName)) {
            appPackageName = this.context.getPackageName();
        }
        // Already bound or binding: no second bindService call is made.
        if (remoteService != null || connected) {
            return true;
        }
        Intent intent = new Intent();
        intent.setAction(packageNameKey);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        // Accepts only a single resolved service whose package equals serviceNameKey, turned into
        // an explicit component intent; zero or several matches return false.
        if (services != null && services.size() == 1) {
            Iterator<ResolveInfo> it = services.iterator();
            while (true) {
                if (!it.hasNext()) {
                    intent = null;
                    break;
                }
                ServiceInfo serviceInfo = it.next().serviceInfo;
                String packageName = serviceInfo.packageName;
                String serviceName = serviceInfo.name;
                if (serviceNameKey.equals(packageName)) {
                    intent = new Intent(intent);
                    intent.setComponent(new ComponentName(packageName, serviceName));
                    break;
                }
            }
        } else {
            intent = null;
        }
        if (intent == null) {
            return false;
        }
        // 33 is BIND_AUTO_CREATE (1) plus BIND_WAIVE_PRIORITY (32).
        connected = this.context.bindService(intent, serviceConnection, 33);
        return connected;
    }
    /**
     * Needs lock held and remoteService set. Sends in queue order; a RemoteException goes to v_2.b
     * and the rest still go, then the queue is emptied, failed entries included.
     */
    public final void flushPendingRequests() {
        Iterator it = pendingRequests.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            try {
                remoteService.sendRequest((iz_2) pair.first, (RemoteCallback) pair.second);
            } catch (RemoteException e) {
                v_2.b(e);
            }
        }
        pendingRequests.clear();
    }
}
