/*
 * Binder interface for a remote image time-lapse engine. Its four calls, init, processFrames,
 * destroy and getState, are sent as transaction codes 1 to 4 in that order. Each proxy method
 * writes the interface token and its arguments into a pooled request parcel, makes a synchronous
 * transact call, rethrows any remote exception from the reply, and then reads an int or a typed
 * list. The order in which arguments are written here must match the order in which the remote
 * side reads them.
 */
package app.timelapse.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseFrameParcel;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseOptionsParcel;
import com.huawei.hms.videoeditor.ai.imagetimelapse.common.ImageTimeLapseParcel;

import java.util.ArrayList;

public interface ImageTimeLapseDelegate extends IInterface {

    int init(ContextHolder2 contextHolder, ImageTimeLapseOptionsParcel options) throws RemoteException;

    ArrayList<ImageTimeLapseParcel> processFrames(ImageTimeLapseFrameParcel frame, ImageTimeLapseOptionsParcel options) throws RemoteException;

    int destroy() throws RemoteException;

    int getState() throws RemoteException;

    abstract class ImageTimeLapseDelegateStub extends Binder implements ImageTimeLapseDelegate {

        /**
         * Client wrapper around the remote IBinder; it holds no state beyond that binder.
         */
        public final static class ImageTimeLapseDelegateProxy implements ImageTimeLapseDelegate {
            public final IBinder remote;

            public ImageTimeLapseDelegateProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int init(ContextHolder2 contextHolder, ImageTimeLapseOptionsParcel imageTimeLapseOption) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseDelegate");
                    // The context holder travels as a binder reference rather than as copied data.
                    obtain.writeStrongBinder(contextHolder);
                    // The 1 marks a present parcelable ahead of its fields. Options is written
                    // without a null check, so a null argument throws here.
                    obtain.writeInt(1);
                    imageTimeLapseOption.writeToParcel(obtain, 0);
                    if (!this.remote.transact(1, obtain, obtain2, defaultValue)) {
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    // Reply and request are returned to the pool on every exit path.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final ArrayList<ImageTimeLapseParcel> processFrames(ImageTimeLapseFrameParcel frameParcel, ImageTimeLapseOptionsParcel imageTimeLapseOptionsParcel) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseDelegate");
                    // Each parcelable argument is preceded by the marker 1, and both frame and
                    // options must be non-null.
                    int i = 1;
                    obtain.writeInt(1);
                    frameParcel.writeToParcel(obtain, 0);
                    obtain.writeInt(i);
                    imageTimeLapseOptionsParcel.writeToParcel(obtain, 0);
                    if (!this.remote.transact(2, obtain, obtain2, defaultValue)) {
                    }
                    obtain2.readException();
                    // The reply list is rebuilt element by element with
                    // ImageTimeLapseParcel.CREATOR; a list written as null comes back as null.
                    return obtain2.createTypedArrayList(ImageTimeLapseParcel.CREATOR);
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
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseDelegate");
                    // destroy and getState carry no arguments beyond the interface token.
                    if (!this.remote.transact(3, obtain, obtain2, defaultValue)) {
                    }
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final int getState() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hms.videoeditor.ai.imagetimelapse.common.IRemoteImageTimeLapseDelegate");
                    if (!this.remote.transact(4, obtain, obtain2, defaultValue)) {
                    }
                    // The state is the raw int returned by the remote side.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        /**
         * Flag value 0 requests a synchronous two-way call.
         */
        public static final int defaultValue = 0;
    }
}
