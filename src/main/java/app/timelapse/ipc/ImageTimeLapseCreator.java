/*
 * Binder interface whose single call hands back an ImageTimeLapseDelegate from a remote service.
 * The proxy writes the interface token, sends transaction 1 and turns the returned binder into a
 * delegate. That delegate is the local object when one is registered in this process, or otherwise
 * a new ImageTimeLapseDelegateProxy around the binder.
 */
package app.timelapse.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ImageTimeLapseCreator extends IInterface {

    ImageTimeLapseDelegate getDelegate() throws RemoteException;

    abstract class ImageTimeLapseCreatorStub extends Binder implements ImageTimeLapseCreator {

        /**
         * Client-side wrapper around an IBinder; every call is marshalled through remote.
         */
        public final static class ImageTimeLapseCreatorProxy implements ImageTimeLapseCreator {

            public final IBinder remote;

            public ImageTimeLapseCreatorProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final ImageTimeLapseDelegate getDelegate() throws RemoteException {
                Parcel localRequest = Parcel.obtain();
                Parcel localReply = Parcel.obtain();
                try {
                    localRequest.writeInterfaceToken("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseCreator");
                    // Flag 0 makes the transaction synchronous, so the reply parcel is filled when
                    // transact returns.
                    if (!remote.transact(1, localRequest, localReply, defaultValue)) {
                    }
                    // Rethrows any exception that the remote side wrote into the reply, before the
                    // result is read.
                    localReply.readException();
                    IBinder remote = localReply.readStrongBinder();
                    IInterface iInterface;
                    // A null binder in the reply yields a null delegate.
                    if (remote == null) {
                        iInterface = null;
                    } else {
                        iInterface = remote.queryLocalInterface("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseDelegate");
                        if (iInterface == null || !(iInterface instanceof ImageTimeLapseDelegate)) {
                            iInterface = new ImageTimeLapseDelegate.ImageTimeLapseDelegateStub.ImageTimeLapseDelegateProxy(remote);
                        } else {
                            iInterface = (ImageTimeLapseDelegate) iInterface;
                        }
                    }
                    return (ImageTimeLapseDelegate) iInterface;
                } finally {
                    localReply.recycle();
                    localRequest.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }

        public static final int defaultValue = 0;

    }

}
