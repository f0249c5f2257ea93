/*
 * Client side of a binder interface for a remote video-selection session, with four calls: init,
 * processFrame, getStatus and destroy. Proxy sends each as a synchronous transaction, codes 1, 4,
 * 11 and 10, whose data starts with the interface token. It rethrows any exception recorded in the
 * reply and then reads a single int or long result. Arguments are written in the order the
 * receiving side must read them.
 */
package app.videoselection.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.videoselection.common.VideoSelectionOptionsParcel;

public interface IRemoteVideoSelectionDelegate extends IInterface {
    int destroy() throws RemoteException;

    int getStatus() throws RemoteException;

    int init(ContextHolder2 contextHolder, VideoSelectionOptionsParcel optionsParcel) throws RemoteException;

    long processFrame(long timestamp, String videoFilePath) throws RemoteException;

    public abstract static class Stub extends Binder implements IRemoteVideoSelectionDelegate {
        public static final int descriptorCode = 0;

        public static final class Proxy implements IRemoteVideoSelectionDelegate {
            /**
             * Remote binder on which every proxy call transacts.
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
            public final int destroy() throws RemoteException {
                Parcel writeFirst = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    writeFirst.writeInterfaceToken("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionDelegate");
                    if (!this.remote.transact(10, writeFirst, reply, 0)) {
                    }

                    // readException comes before the result read, so a remote failure surfaces as
                    // an exception instead of a misread value.
                    reply.readException();
                    int err = reply.readInt();
                    return err;
                } finally {
                    reply.recycle();
                    writeFirst.recycle();
                }
            }

            @Override
            public final int getStatus() throws RemoteException {
                Parcel writeFirst = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    writeFirst.writeInterfaceToken("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionDelegate");
                    // Like destroy, this carries only the token, and the status int is returned
                    // unchanged.
                    if (!this.remote.transact(11, writeFirst, reply, 0)) {
                    }

                    reply.readException();
                    int status = reply.readInt();
                    return status;
                } finally {
                    reply.recycle();
                    writeFirst.recycle();
                }
            }

            @Override
            public final int init(ContextHolder2 contextHolder, VideoSelectionOptionsParcel optionsParcel) throws RemoteException {
                Parcel writeFirst = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // Writes the context holder as a strong binder, then the int 1 before the
                    // options, the usual AIDL marker for a present parcelable. A null
                    // optionsParcel throws NullPointerException here, before anything is sent.
                    writeFirst.writeInterfaceToken("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionDelegate");
                    writeFirst.writeStrongBinder(contextHolder);
                    writeFirst.writeInt(1);
                    optionsParcel.writeToParcel(writeFirst, 0);
                    if (!this.remote.transact(1, writeFirst, reply, 0)) {
                    }

                    reply.readException();
                    int err = reply.readInt();
                    return err;
                } finally {
                    reply.recycle();
                    writeFirst.recycle();
                }
            }

            @Override
            public final long processFrame(long timestamp, String videoFilePath) throws RemoteException {
                Parcel writeFirst = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    writeFirst.writeInterfaceToken("com.huawei.hms.videoeditor.ai.videoselection.common.IRemoteVideoSelectionDelegate");
                    // The file path is written before the timestamp, the reverse of the parameter
                    // order, and the reply carries a long rather than an int.
                    writeFirst.writeString(videoFilePath);
                    writeFirst.writeLong(timestamp);
                    if (!this.remote.transact(4, writeFirst, reply, 0)) {
                    }

                    reply.readException();
                    long result = reply.readLong();
                    return result;
                } finally {
                    // Parcels are recycled in finally, even on failure.
                    reply.recycle();
                    writeFirst.recycle();
                }
            }
        }
    }
}
