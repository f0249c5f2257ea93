/*
 * Binder interface whose one call returns a PrinoLiaDelegate from a remote service. Proxy marshals
 * that call: it writes the interface token, sends transaction 1, rethrows any remote exception,
 * then reads a binder and turns it into a delegate.
 */
package velnoria;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PrinoLiaCreator extends IInterface {
  PrinoLiaDelegate getDelegate() throws RemoteException;

  public static abstract class Stub extends Binder implements PrinoLiaCreator {

    public final static int DEFAULT_CODE = 0;

    public final static class Proxy implements PrinoLiaCreator {
      private final IBinder remote;

      public Proxy(IBinder binder) {
        remote = binder;
      }

      public final IBinder asBinder() {
        return remote;
      }

      public final PrinoLiaDelegate getDelegate() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaCreator");
          boolean bool = remote.transact(1, data, reply, DEFAULT_CODE);
          if (!bool) {
          }
          reply.readException();
          IBinder binder = reply.readStrongBinder();
          // A null binder from the service means no delegate is available.
          if (binder == null) {
            return null;
          }
          // A binder from the same process yields its local PrinoLiaDelegate directly; otherwise
          // calls go through a new Proxy.
          IInterface iface = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.prinolia.common.IRemotePrinoLiaDelegate");
          if (iface != null && iface instanceof PrinoLiaDelegate) {
            return (PrinoLiaDelegate)iface;
          }
          return new PrinoLiaDelegate.Stub.Proxy(binder);
        } finally {
          // Both parcels are recycled on every exit, including the null-binder return and
          // exceptions.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
