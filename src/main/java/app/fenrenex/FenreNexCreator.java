/*
 * Client side of a creator binder: CreatorProxy sends transaction code 1 with the creator's
 * interface token and no arguments, rethrows any exception written by the remote side, then turns
 * the returned binder into a FenreNexDelegate. A null binder yields null, a binder whose local
 * interface is already a FenreNexDelegate is used as is, and any other binder is wrapped in a
 * DelegateProxy.
 */
package app.fenrenex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface whose only call hands back a FenreNexDelegate.
 */
public interface FenreNexCreator extends IInterface {

    abstract class CreatorStub extends Binder implements FenreNexCreator {

        /**
         * Flags of 0 make each transact a blocking two-way call that waits for the reply.
         */
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static final class CreatorProxy implements FenreNexCreator {

            public final IBinder remote;

            public CreatorProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            @Override
            public final FenreNexDelegate getDelegate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexCreator");
                    remote.transact(1, data, reply, DEFAULT_FLAGS);
                    // readException must run before any result is read, because it rethrows an
                    // exception the remote side wrote into the reply.
                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    FenreNexDelegate faceObject = null;
                    if (binder == null) {
                        faceObject = null;
                    } else {
                        IInterface iInterface = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                        // queryLocalInterface returns an object only when the binder lives in this
                        // process; that object is then called directly instead of through parcels.
                        if (iInterface == null || !(iInterface instanceof FenreNexDelegate)) {
                            // new Proxy
                            faceObject = new FenreNexDelegate.DelegateStub.DelegateProxy(binder);

                        } else {
                            faceObject = (FenreNexDelegate) iInterface;
                        }
                    }
                    return faceObject;
                } finally {
                    // Both parcels go back to the pool on every path, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    FenreNexDelegate getDelegate() throws RemoteException;
}
