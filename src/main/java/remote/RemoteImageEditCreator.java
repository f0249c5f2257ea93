/*
 * Declares the binder contract that creates image editors: the Stub registers under DESCRIPTOR,
 * and the Proxy sends newRemoteImageEditor as the first call transaction and resolves the binder
 * it gets back.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The image-edit module's creator: hands out a new remote editor per call.
 */
public interface RemoteImageEditCreator extends IInterface {
    String DESCRIPTOR = "com.huawei.hms.videoeditor.ai.imageedit.common.IRemoteImageEditCreator";

    RemoteImageEditor newRemoteImageEditor() throws RemoteException;

    abstract class Stub extends Binder implements RemoteImageEditCreator {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Calls the creator behind a binder of another process. */
        public static class Proxy implements RemoteImageEditCreator {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public RemoteImageEditor newRemoteImageEditor() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // FIRST_CALL_TRANSACTION is the lowest user call code; flags 0 make the call
                    // wait for the reply.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    IBinder binder = reply.readStrongBinder();
                    // A null binder from the remote side gives null.
                    if (binder == null) {
                        return null;
                    }
                    // The result is the editor only when the binder resolves locally to a
                    // RemoteImageEditor; any other binder yields null.
                    IInterface local = binder.queryLocalInterface(RemoteImageEditor.DESCRIPTOR);
                    return local instanceof RemoteImageEditor ? (RemoteImageEditor) local : null;
                } finally {
                    // Both parcels are recycled on every path, including a remote exception
                    // rethrown by readException.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
