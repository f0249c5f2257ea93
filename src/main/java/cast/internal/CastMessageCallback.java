/*
 * Sends a text message on a namespace to the connected cast device. The caller's task is parked in
 * the device client's pendingMessages map under a fresh request id, which is also written into the
 * outgoing parcel.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import api.ClientCall;
import com.google.android.gms.common.internal.Preconditions;
import remote.CastRemoteClient;
import remote.CastServiceProxy;
import taskapi.TaskCompletionSource;

public final class CastMessageCallback implements ClientCall {
    public final CastDeviceClient device;
    public final String namespace;
    public final String message;

    public CastMessageCallback(CastDeviceClient deviceClient, String namespace, String message) {
        this.device = deviceClient;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.Api.AnyClient apiClient, Object result) {
        CastDeviceClient deviceClient = this.device;
        String namespace = this.namespace;
        String message = this.message;
        CastRemoteClient remoteClient = (CastRemoteClient) apiClient;
        TaskCompletionSource task = (TaskCompletionSource) result;
        // The id is taken before the connection check, so a failed check still uses up a number
        // from the counter.
        long requestId = deviceClient.requestIdCounter.incrementAndGet();
        Preconditions.checkState(deviceClient.isConnected(), "Not connected to device");
        try {
            // Stored before the remote call is made, so the task is already in the map when
            // anything keyed by this id looks it up.
            deviceClient.pendingMessages.put(Long.valueOf(requestId), task);
            CastServiceProxy proxy = (CastServiceProxy) remoteClient.getService();
            Parcel data = proxy.S();
            data.writeString(namespace);
            data.writeString(message);
            data.writeLong(requestId);
            proxy.T0(9, data);
        } catch (RemoteException e) {
            // On a failed remote call the entry is removed, so the map does not keep a task that
            // has already failed.
            deviceClient.pendingMessages.remove(Long.valueOf(requestId));
            task.setException(e);
        }
    }
}
