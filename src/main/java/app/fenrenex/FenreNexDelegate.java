/*
 * Client-side proxy for a remote delegate that takes frames and options and returns lists of
 * FenreNexParcel results. Each DelegateProxy method writes the delegate's interface token and its
 * arguments into a pooled Parcel, sends a fixed transaction code (1 initialize, 2 processFrame, 3
 * getResults, 4 getFaceInfo, 5 getStatus, 6 clear, 7 destroy), rethrows any remote exception
 * through readException, reads the reply and recycles both parcels. The codes and the order of
 * written values must match what the receiving side reads, since a parcel carries no field names.
 */
package app.fenrenex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexFrameParcel;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexOptionsParcel;
import com.huawei.hms.videoeditor.ai.fenrenex.common.FenreNexParcel;

import java.util.ArrayList;
import java.util.HashMap;

public interface FenreNexDelegate extends IInterface {

    abstract class DelegateStub extends Binder implements FenreNexDelegate {

        /**
         * Flags of 0 make every transact below a blocking two-way call.
         */
        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static final class DelegateProxy implements app.fenrenex.FenreNexDelegate {

            public final IBinder remote;

            public DelegateProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public final ArrayList processFrame(FenreNexFrameParcel fenreNexFrameParcel, FenreNexOptionsParcel fenreNexOptionsParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    // Each Parcelable argument is preceded by 1, the marker the receiving side
                    // reads as present; there is no branch writing 0, so both arguments must be
                    // non-null.
                    data.writeInt(1);
                    fenreNexFrameParcel.writeToParcel(data, DEFAULT_FLAGS);

                    data.writeInt(1);
                    fenreNexOptionsParcel.writeToParcel(data, DEFAULT_FLAGS);

                    remote.transact(2, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    // The list is rebuilt with FenreNexParcel.CREATOR; if the remote side wrote a
                    // null list, null is returned rather than an empty list.
                    return reply.createTypedArrayList(FenreNexParcel.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int initialize(IObjectWrapper iObjectWrapper, FenreNexOptionsParcel fenreNexOptionsParcel) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    // A null wrapper is sent as a null binder instead of failing.
                    data.writeStrongBinder(iObjectWrapper != null ? iObjectWrapper.asBinder() : null);
                    // Non-null marker; fenreNexOptionsParcel must not be null.
                    data.writeInt(1);
                    fenreNexOptionsParcel.writeToParcel(data, DEFAULT_FLAGS);
                    remote.transact(1, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final ArrayList getResults() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    remote.transact(3, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    // Decoded the same way as the processFrame reply, though no arguments are
                    // sent.
                    return reply.createTypedArrayList(FenreNexParcel.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final HashMap getFaceInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    remote.transact(4, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    // The proxy's own class loader is used to create any Parcelable values inside
                    // the map; a null map written by the remote side comes back as null.
                    return reply.readHashMap(app.fenrenex.FenreNexDelegate.DelegateStub.DelegateProxy.class.getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int getStatus() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    remote.transact(5, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void clear() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    remote.transact(6, data, reply, DEFAULT_FLAGS);
                    // Nothing is read after readException, so clear reports failure only by
                    // throwing.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final int destroy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.fenrenex.common.IRemoteFenreNexDelegate");
                    remote.transact(7, data, reply, DEFAULT_FLAGS);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * The transaction code for each of these calls is fixed inside DelegateProxy, not by the order
     * they are declared here.
     */
    int initialize(IObjectWrapper iObjectWrapper, FenreNexOptionsParcel fenreNexOptionsParcel) throws RemoteException;

    int destroy() throws RemoteException;

    ArrayList processFrame(FenreNexFrameParcel fenreNexFrameParcel, FenreNexOptionsParcel fenreNexOptionsParcel) throws RemoteException;

    ArrayList getResults() throws RemoteException;

    HashMap getFaceInfo() throws RemoteException;

    int getStatus() throws RemoteException;

    void clear() throws RemoteException;
}
