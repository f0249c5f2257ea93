/*
 * Declares the binder contract for obtaining a human tracking delegate: the Stub registers itself
 * under DESCRIPTOR so that lookups in the same process find it, and the Proxy marshals newDelegate
 * across processes and turns the returned binder into a delegate.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the human tracking module's creator: its one call hands out the tracking
 * delegate.
 */
public interface IRemoteHumanTrackingCreator extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.videoeditor.ai.daldavia.common.IRemoteHumanTrackingCreator";

    IRemoteHumanTrackingDelegate newDelegate() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteHumanTrackingCreator {
        public static final int TRANSACTION_CODE = 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements IRemoteHumanTrackingCreator {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IRemoteHumanTrackingDelegate newDelegate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Transaction code 1 is newDelegate; the flags argument is 0, so the call
                    // waits for the reply.
                    remote.transact(1, data, reply, TRANSACTION_CODE);
                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    // A null binder from the remote side means there is no delegate, and null is
                    // passed on.
                    if (binder == null) {
                        return null;
                    }
                    // In the same process the binder answers with the delegate object itself;
                    // otherwise a Proxy wraps it so that its calls go through transact.
                    IInterface local = binder.queryLocalInterface(IRemoteHumanTrackingDelegate.DESCRIPTOR);
                    return local instanceof IRemoteHumanTrackingDelegate
                            ? (IRemoteHumanTrackingDelegate) local
                            : new IRemoteHumanTrackingDelegate.Stub.Proxy(binder);
                } finally {
                    // Both parcels are recycled on every path, including when readException
                    // rethrows a remote failure.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
