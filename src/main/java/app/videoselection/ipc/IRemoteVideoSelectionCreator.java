/*
 * Binder interface with one call, which returns a delegate object from the remote side. Proxy
 * sends getDelegate as transaction 1 carrying only the interface token and rethrows any exception
 * the reply reports. It then turns the returned binder into an IRemoteVideoSelectionDelegate.
 */
package app.videoselection.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteVideoSelectionCreator extends IInterface {
    IRemoteVideoSelectionDelegate getDelegate() throws RemoteException;

    public abstract static class Stub extends Binder implements IRemoteVideoSelectionCreator {
        public static final int descriptorCode = 0;

        public static final class Proxy implements IRemoteVideoSelectionCreator {
            /**
             * Binder of the remote object; every call is sent through it, and asBinder returns it.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final IRemoteVideoSelectionDelegate getDelegate() throws RemoteException {
                Parcel writeFirst = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                IRemoteVideoSelectionDelegate idpbClass;
                try {
                    writeFirst.writeInterfaceToken("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionCreator");
                    if (!this.remote.transact(1, writeFirst, reply, 0)) {
                    }

                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    // A null binder gives a null delegate. A binder whose local interface already
                    // implements the delegate type is used directly; any other is wrapped in the
                    // delegate Proxy.
                    if (binder == null) {
                        idpbClass = null;
                    } else {
                        IInterface localInterface = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionDelegate");
                        if (localInterface != null && localInterface instanceof IRemoteVideoSelectionDelegate) {
                            idpbClass = (IRemoteVideoSelectionDelegate)localInterface;
                        } else {
                            idpbClass = new IRemoteVideoSelectionDelegate.Stub.Proxy(binder);
                        }
                    }
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    writeFirst.recycle();
                }

                return idpbClass;
            }
        }
    }
}
