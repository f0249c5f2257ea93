/*
 * Declares the human tracking engine's binder calls and a Proxy that marshals them. Each Proxy
 * method builds a request parcel headed by DESCRIPTOR, passes it through call with its transaction
 * code, then reads the reply with readInt or readList. call always recycles the request, and
 * readInt and readList recycle the reply, so on success each parcel goes back to the pool once.
 */
package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaFrameParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaOptionsParcel;
import com.huawei.hms.videoeditor.ai.daldavia.common.DaldaViaParcel;

import java.util.List;

/**
 * Binder interface of the human tracking engine: codes 1 to 5 are initialize, detect, preDetect,
 * destroy and getModelLevel.
 */
public interface IRemoteHumanTrackingDelegate extends android.os.IInterface {
    String DESCRIPTOR = "com.huawei.hms.videoeditor.ai.daldavia.common.IRemoteHumanTrackingDelegate";

    int initialize(ContextHolder2 context, DaldaViaOptionsParcel options) throws RemoteException;

    List<DaldaViaParcel> detect(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) throws RemoteException;

    List<DaldaViaParcel> preDetect(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) throws RemoteException;

    int destroy() throws RemoteException;

    int getModelLevel() throws RemoteException;

    abstract class Stub extends Binder implements IRemoteHumanTrackingDelegate {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements IRemoteHumanTrackingDelegate {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Sends a synchronous call and hands the reply to the caller, who then owns it and
             * must recycle it; on a remote or runtime failure the reply is recycled here and the
             * exception is rethrown.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    // Rethrows any exception that the remote side wrote into the reply.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Each parcelable is preceded by 1, the marker for a present value, so frame and
             * options must be non-null; the same layout serves both detect and preDetect.
             */
            private static Parcel frameCall(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeInt(1);
                frame.writeToParcel(data, 0);
                data.writeInt(1);
                options.writeToParcel(data, 0);
                return data;
            }

            /**
             * Reads the single int result and recycles the reply whether or not the read succeeds.
             */
            private static int readInt(Parcel reply) {
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            /**
             * Rebuilds the list with DaldaViaParcel.CREATOR; the reply is recycled even when
             * reading fails.
             */
            private static List<DaldaViaParcel> readList(Parcel reply) {
                try {
                    return reply.createTypedArrayList(DaldaViaParcel.CREATOR);
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int initialize(ContextHolder2 context, DaldaViaOptionsParcel options) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                // The context is written as a strong binder reference, not as parceled data.
                data.writeStrongBinder(context);
                data.writeInt(1);
                options.writeToParcel(data, 0);
                return readInt(call(1, data));
            }

            @Override
            public List<DaldaViaParcel> detect(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) throws RemoteException {
                // Code 2; preDetect below sends the same parcel layout under code 3.
                return readList(call(2, frameCall(frame, options)));
            }

            @Override
            public List<DaldaViaParcel> preDetect(DaldaViaFrameParcel frame, DaldaViaOptionsParcel options) throws RemoteException {
                return readList(call(3, frameCall(frame, options)));
            }

            @Override
            public int destroy() throws RemoteException {
                // destroy and getModelLevel carry only the interface token and read one int back.
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return readInt(call(4, data));
            }

            @Override
            public int getModelLevel() throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return readInt(call(5, data));
            }
        }
    }
}
