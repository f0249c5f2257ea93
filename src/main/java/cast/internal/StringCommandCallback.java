/*
 * Sends a single string command to the connected device and allows only one pending command task
 * per device client, guarded by commandLock.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import api.ClientCall;
import com.google.android.gms.common.internal.Preconditions;
import remote.CastRemoteClient;
import remote.CastServiceProxy;
import taskapi.TaskCompletionSource;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class StringCommandCallback implements ClientCall {
    public final CastDeviceClient device;
    public final String value;

    public StringCommandCallback(CastDeviceClient deviceClient, String value) {
        this.device = deviceClient;
        this.value = value;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.Api.AnyClient apiClient, Object result)
        throws RemoteException {
        CastDeviceClient deviceClient = this.device;
        String value = this.value;
        CastRemoteClient remoteClient = (CastRemoteClient) apiClient;
        TaskCompletionSource task = (TaskCompletionSource) result;
        // Throws IllegalStateException before anything is written or stored when the device is not
        // connected.
        Preconditions.checkState(deviceClient.isConnected(), "Not connected to device");
        CastServiceProxy proxy = (CastServiceProxy) remoteClient.getService();
        Parcel data = proxy.S();
        data.writeString(value);
        synchronized (deviceClient.commandLock) {
            // If a command is already pending, the new task fails with status 2001 and the pending
            // one is kept; otherwise the new task becomes the pending one.
            if (deviceClient.commandTask != null) {
                Status status = new Status(2001, null);
                // A status with a resolution yields a ResolvableApiException; any other status
                // yields an ApiException.
                task.setException(status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
            } else {
                deviceClient.commandTask = task;
            }
        }
        // The command is sent after the pending check, so a quick reply finds its task, and it
        // goes out even when its task was rejected.
        proxy.T0(5, data);
    }
}
