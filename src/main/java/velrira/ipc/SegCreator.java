/*
 * Client side of a Binder interface whose single call, createDelegate, obtains a SegDelegate from
 * a remote object. CreatorProxy wraps the remote IBinder, sends transaction 1 with the creator
 * descriptor token and no arguments, and turns the returned binder into a SegDelegate. That is the
 * local object when it lives in the same process, otherwise a
 * SegDelegate.DelegateStub.DelegateProxy.
 */
package velrira.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SegCreator extends IInterface {

    SegDelegate createDelegate() throws RemoteException;

    abstract class CreatorStub extends Binder implements SegCreator {
        public static final int defaultCode = 0;

        public static final class CreatorProxy implements SegCreator {
            public final IBinder remote;

            public CreatorProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final SegDelegate createDelegate() throws RemoteException {
                SegDelegate segDelegate;
                // Both parcels come from the shared pool and are recycled in the finally block
                // whether the call returns or throws, so neither may be kept past this method.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaCreator");
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                    }
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // binder is read.
                    obtain2.readException();
                    IBinder readStrongBinder = obtain2.readStrongBinder();
                    // A null binder in the reply gives a null delegate rather than a proxy.
                    if (readStrongBinder == null) {
                        segDelegate = null;
                    } else {
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                        segDelegate = (queryLocalInterface == null || !(queryLocalInterface instanceof SegDelegate)) ? new SegDelegate.DelegateStub.DelegateProxy(readStrongBinder) : (SegDelegate) queryLocalInterface;
                    }
                    return segDelegate;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
