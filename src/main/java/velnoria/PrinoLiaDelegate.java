/*
 * Binder interface for a remote detection service: initialize with a context binder and options,
 * detect on one frame, query status and destroy. Stub.Proxy implements each method as one
 * transaction: 1 for initialize, 2 for detect, 3 for destroy and 4 for getStatus. The service side
 * must use the same codes and interface token. Every call writes the token first, reads the
 * exception header before any result and recycles both parcels in finally.
 */
package velnoria;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaFrameParcel;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaOptionsParcel;
import com.huawei.hms.videoeditor.ai.prinolia.common.PrinoLiaParcel;

import app.context.ContextHolder2;

import java.util.ArrayList;

public interface PrinoLiaDelegate extends IInterface {
  public int destroy() throws RemoteException;

  public ArrayList<PrinoLiaParcel> detect(PrinoLiaFrameParcel frame, PrinoLiaOptionsParcel options) throws RemoteException;

  public int getStatus() throws RemoteException;

  public int initialize(ContextHolder2 context, PrinoLiaOptionsParcel options) throws RemoteException;

  public static abstract class Stub extends Binder implements PrinoLiaDelegate {

    public final static int DEFAULT_CODE = 0;

    public static final class Proxy implements PrinoLiaDelegate {
      private final IBinder remote;

      public Proxy(IBinder binder) {
        remote = binder;
      }

      public final IBinder asBinder() {
        return remote;
      }

      public ArrayList<PrinoLiaParcel> detect(PrinoLiaFrameParcel frame, PrinoLiaOptionsParcel options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaDelegate");
          // The 1 before each parcelable marks it as present, following the AIDL convention for
          // non-null arguments; frame and options must not be null because writeToParcel is called
          // on them directly.
          data.writeInt(1);
          frame.writeToParcel(data, 0);
          data.writeInt(1);
          options.writeToParcel(data, 0);
          // The reply holds an exception header and then a typed list of PrinoLiaParcel.
          boolean bool = remote.transact(2, data, reply, DEFAULT_CODE);
          if (!bool) {
          }
          reply.readException();
          // The list is built from the reply before the finally block recycles it.
          return reply.createTypedArrayList(PrinoLiaParcel.CREATOR);
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      public int destroy() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaDelegate");
          boolean bool = remote.transact(3, data, reply, DEFAULT_CODE);
          if (!bool) {
          }
          reply.readException();
          // The int is read only after readException, so a remote failure throws instead of
          // returning a value.
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      public int getStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaDelegate");
          boolean bool = remote.transact(4, data, reply, DEFAULT_CODE);
          if (!bool) {
          }
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      public int initialize(ContextHolder2 context, PrinoLiaOptionsParcel options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaDelegate");
          // The context travels as a strong binder reference rather than as flattened data.
          data.writeStrongBinder(context);
          data.writeInt(1);
          // options must not be null, because writeToParcel is invoked on it directly.
          options.writeToParcel(data, 0);
          // Code 1 here matches the creator's getDelegate code, but the two calls use different
          // interface tokens and binders.
          boolean bool = remote.transact(1, data, reply, DEFAULT_CODE);
          if (!bool) {
          }
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
