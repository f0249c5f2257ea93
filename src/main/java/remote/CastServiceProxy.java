/*
 * Sends one-way commands to a Cast service binder: S obtains a parcel that already carries the
 * interface token, the caller writes the arguments, then T0 transacts and recycles it.
 */
package remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Cast device service's binder: S starts a command's parcel, T0 sends it one way.
 */
public class CastServiceProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public CastServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel S() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * FLAG_ONEWAY returns without waiting and with no reply; the parcel is recycled even on
     * failure, so callers must not touch it afterwards.
     */
    public final void T0(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
