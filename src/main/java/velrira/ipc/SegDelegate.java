/*
 * Client-side proxy for a remote segmentation delegate reached over Binder. Each DelegateProxy
 * method writes the delegate descriptor token, marshals its argument and calls transact on the
 * remote IBinder with its own code: init 1, track 2, refine 3, segment 4, destroy 5, getVersion 6.
 * It then rethrows any remote exception and reads either an int or a typed list of VelriRaParcel.
 * Codes and write order must match the receiving side exactly. SegCreator.createDelegate is what
 * hands out instances.
 */
package velrira.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaFrameParcel;
import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaOptionsParcel;
import com.huawei.hms.videoeditor.ai.velrira.common.VelriRaParcel;

import java.util.ArrayList;

public interface SegDelegate extends IInterface {

    ArrayList segment(VelriRaFrameParcel velriRaFrameParcel)
        throws RemoteException;

    int destroy() throws RemoteException;

    int getVersion() throws RemoteException;

    int init(VelriRaOptionsParcel velriRaOptionsParcel)
        throws RemoteException;

    ArrayList refine(VelriRaFrameParcel velriRaFrameParcel)
        throws RemoteException;

    ArrayList track(VelriRaFrameParcel velriRaFrameParcel)
        throws RemoteException;

    abstract class DelegateStub extends Binder implements SegDelegate {
        public static final int defaultCode = 0;

        public static final class DelegateProxy implements SegDelegate {
            /**
             * Every call goes through this binder, and asBinder returns this same object.
             */
            public final IBinder remote;

            public DelegateProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final ArrayList segment(VelriRaFrameParcel velriRaFrameParcel)
                throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                    // The 1 is a presence flag that the receiver reads before the frame. The frame
                    // is written unconditionally, so a null frame throws NullPointerException here
                    // before any transaction is sent.
                    obtain.writeInt(1);
                    velriRaFrameParcel.writeToParcel(obtain, 0);
                    if (!this.remote.transact(4, obtain, obtain2, 0)) {
                    }
                    // readException consumes the status header the remote side writes and throws
                    // if that header reports an exception. Calling it first leaves the list read
                    // below starting at the right position.
                    obtain2.readException();
                    // The reply is read as a typed list of VelriRaParcel. If the remote
                    // side wrote a null list (length -1), this returns null rather than an empty
                    // list.
                    return obtain2.createTypedArrayList(VelriRaParcel.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final ArrayList track(VelriRaFrameParcel velriRaFrameParcel)
                throws RemoteException {
                // Same request layout as segment but sent with code 2. The reply list is read the
                // same way, including the null case.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                    obtain.writeInt(1);
                    velriRaFrameParcel.writeToParcel(obtain, 0);
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                    }
                    obtain2.readException();
                    return obtain2.createTypedArrayList(VelriRaParcel.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final int destroy() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                    if (!this.remote.transact(5, obtain, obtain2, 0)) {
                    }
                    obtain2.readException();
                    // The int is returned as-is, and its meaning is set by the remote side.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final int getVersion() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                    if (!this.remote.transact(6, obtain, obtain2, 0)) {
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final ArrayList refine(VelriRaFrameParcel velriRaFrameParcel)
                throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                    obtain.writeInt(1);
                    velriRaFrameParcel.writeToParcel(obtain, 0);
                    // Only code 3 tells refine apart from track and segment, since all three send
                    // an identical request body.
                    if (!this.remote.transact(3, obtain, obtain2, 0)) {
                    }
                    obtain2.readException();
                    return obtain2.createTypedArrayList(VelriRaParcel.CREATOR);
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final int init(VelriRaOptionsParcel velriRaOptionsParcel)
                throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.velrira.common.IRemoteVelriRaDelegate");
                    // Unlike the frame methods, init accepts a null options object. Flag 0 is
                    // written with no body so the receiver can read it back as null, while flag 1
                    // precedes the serialized options.
                    if (velriRaOptionsParcel != null) {
                        obtain.writeInt(1);
                        velriRaOptionsParcel.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 1 here belongs to the delegate descriptor, so it does not clash with
                    // createDelegate's code 1 on the creator interface.
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Both parcels go back to the pool on every path, including when readException
                    // throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
