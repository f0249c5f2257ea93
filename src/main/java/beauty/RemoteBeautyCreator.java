/*
 * Declares a Binder interface that hands out a beauty delegate, with a client proxy that fetches
 * it across processes. The proxy's getDelegate writes the interface token into a pooled Parcel,
 * sends transaction code 1 to the remote binder, and reads a binder from the reply. That binder is
 * returned as a local implementation when it lives in this process; otherwise it is wrapped in a
 * delegate proxy. Both Parcels are recycled in the finally block whether or not the call throws.
 */
package beauty;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteBeautyCreator extends IInterface {
  /**
   * gets beauty delegate.
   *
   * @return To return the delegate IRemoteBeautyDelegate object.
   * @throws RemoteException RemoteException
   */
  RemoteBeautyDelegate getDelegate() throws RemoteException;

  /**
   * BeautyCreatorStub.
   */
  abstract class BeautyCreatorStub extends Binder
          implements RemoteBeautyCreator {
    public static final int DEFAULT_CODE = 0;

    /**
     * BeautyCreatorProxy.
     */
    public static final class BeautyCreatorProxy
            implements RemoteBeautyCreator {

      /**
       * Binder of the remote creator; every call is sent through it, and asBinder returns it.
       */
      public final IBinder remote;

      /**
       * BeautyCreatorProxy.
       *
       * @param binder binder
       */
      public BeautyCreatorProxy(IBinder binder) {
        remote = binder;
      }

      /**
       * get asBinder
       *
       * @return To return the IBinder object.
       */
      @Override
      public final IBinder asBinder() {
        return this.remote;
      }

      /**
       * gets the beauty delegate.
       *
       * @return To return the RemoteBeautyDelegate object.
       * @throws RemoteException RemoteException
       */
      @Override
      public final RemoteBeautyDelegate getDelegate()
              throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        RemoteBeautyDelegate delegate;
        try {
          data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyCreator");
          boolean status = this.remote.transact(1, data, reply, 0);
          if (!status) {
            status = BeautyCreatorStub.DEFAULT_CODE != 0;
          }

          // Rethrows any exception the remote side wrote into the reply before the binder is read.
          reply.readException();
          IBinder binder = reply.readStrongBinder();
          RemoteBeautyDelegate elem;
          // A null binder in the reply yields a null delegate rather than a proxy.
          if (binder == null) {
            elem = null;
          } else {
            IInterface obj = binder.queryLocalInterface("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
            if (obj != null && obj instanceof RemoteBeautyDelegate) {
              elem = (RemoteBeautyDelegate) obj;
            } else {
              elem = new RemoteBeautyDelegate.BeautyDelegateStub.BeautyDelegateProxy(binder);
            }
          }

          delegate = elem;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return delegate;
      }
    }

  }
}
