/*
 * Sends a mute request to the device through the proxy and completes the caller's task as soon as
 * the call returns, without waiting for any reply.
 */
package cast.internal;

import android.os.Parcel;
import android.os.RemoteException;

import api.ClientCall;
import remote.CastRemoteClient;
import remote.CastServiceProxy;
import taskapi.TaskCompletionSource;

public final class SetVolumeCallback implements ClientCall {
    public final CastDeviceClient device;
    public final boolean muted;

    public SetVolumeCallback(CastDeviceClient deviceClient, boolean mute) {
        this.device = deviceClient;
        this.muted = mute;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.Api.AnyClient apiClient, Object result)
        throws RemoteException {
        CastDeviceClient deviceClient = this.device;
        boolean mute = this.muted;
        CastRemoteClient remoteClient = (CastRemoteClient) apiClient;
        TaskCompletionSource task = (TaskCompletionSource) result;
        // Throws NullPointerException here if no device client was given, before the proxy is
        // used.
        deviceClient.getClass();
        CastServiceProxy proxy = (CastServiceProxy) remoteClient.getService();
        double volume = deviceClient.volume;
        boolean currentMute = deviceClient.muteState;
        Parcel data = proxy.S();
        // Writes the requested mute flag, then the client's stored volume and mute state, with
        // each boolean written as 1 or 0.
        data.writeInt(mute ? 1 : 0);
        data.writeDouble(volume);
        data.writeInt(currentMute ? 1 : 0);
        // A RemoteException from this call leaves the task unset and propagates out of execute.
        proxy.T0(8, data);
        task.setResult(null);
    }
}
