package beauty;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.context.ContextHolder2;

import com.huawei.hms.videoeditor.ai.beauty.common.BeautyFrameParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyInitParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyOptionsParcel;
import com.huawei.hms.videoeditor.ai.beauty.common.BeautyParcel;

import java.util.ArrayList;

/**
 * IRemoteBeautyDelegate
 */
public interface RemoteBeautyDelegate extends IInterface {
  /**
   * initialize the beauty engine.
   *
   * @param context context
   * @param optionsParcel optionsParcel
   * @return To return the result code.
   */
  int initialize(ContextHolder2 context, BeautyOptionsParcel optionsParcel) throws RemoteException;

  /**
   * prepares the images.
   *
   * @param frameParcel frame
   * @return To return the BeautyInitParcel, or null if none was returned.
   */
  BeautyInitParcel prepareFrame(BeautyFrameParcel frameParcel) throws RemoteException;

  /**
   * processes the beauty image.
   *
   * @param frameParcel frame
   * @return To return the result code.
   */
  int processFrame(BeautyFrameParcel frameParcel) throws RemoteException;

  /**
   * gets the image beauties.
   *
   * @param frameParcel frame
   * @return To return the arraylist object.
   */
  ArrayList detectBeauties(BeautyFrameParcel frameParcel) throws RemoteException;

  /**
   * destroys the image beauty.
   *
   * @return To return the result code.
   */
  int destroy() throws RemoteException;

  /**
   * gets the model Level.
   *
   * @return To return the model level.
   */
  int getLevel() throws RemoteException;

  /**
   * BeautyDelegateStub
   */
  abstract class BeautyDelegateStub extends Binder implements RemoteBeautyDelegate {
    public static final int DEFAULT_CODE = 0;

    /**
     * BeautyDelegateProxy.
     */
    public static final class BeautyDelegateProxy implements RemoteBeautyDelegate {
      /**
       * Each call writes the interface token first and must use the stub's codes: 1 initialize, 2
       * prepareFrame, 3 processFrame, 4 detectBeauties, 7 destroy, 8 getLevel.
       */
      public final IBinder remote;

      /**
       * BeautyDelegateProxy.
       *
       * @param binder binder
       */
      public BeautyDelegateProxy(IBinder binder) {
        remote = binder;
      }

      /**
       * initialize the beauty engine.
       *
       * @param context context
       * @param optionsParcel optionsParcel
       * @return To return the result code.
       * @throws RemoteException RemoteException.
       */
      @Override
      public final int initialize(ContextHolder2 context, BeautyOptionsParcel optionsParcel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        int _result;
        try {
          _data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
          // The context holder travels as a binder object, not flattened data, so the remote side
          // can call back through it.
          _data.writeStrongBinder(context);
          // A leading 1 marks a non-null parcelable, which the stub reads before the object;
          // optionsParcel must be non-null, since writeToParcel is called on it.
          _data.writeInt(1);
          optionsParcel.writeToParcel(_data, 0);
          // Flags 0 make the call blocking; the reply holds the exception header and then the int
          // result.
          boolean status = remote.transact(1, _data, _reply, 0);
          if (!status) {
            status = BeautyDelegateStub.DEFAULT_CODE != 0;
          }

          // Rethrows a remote failure before the result is read; skipping it would misread the
          // exception header as the result code.
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }
      /**
       * prepares the images.
       *
       * @param frameParcel frame
       * @return To return the BeautyInitParcel, or null if none was returned.
       * @throws RemoteException RemoteException.
       */
      @Override
      public final BeautyInitParcel prepareFrame(BeautyFrameParcel frameParcel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        BeautyInitParcel _result;
        try {
          _data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
          // Same presence marker as in initialize; frameParcel must be non-null.
          _data.writeInt(1);
          frameParcel.writeToParcel(_data, 0);
          boolean status = remote.transact(2, _data, _reply, 0);
          if (!status) {
            status = BeautyDelegateStub.DEFAULT_CODE != 0;
          }

          _reply.readException();
          // The stub writes 0 for a null result and 1 followed by the object otherwise, so 0
          // yields null here.
          if (_reply.readInt() != 0) {
            _result = BeautyInitParcel.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }

      /**
       * processes the beauty image.
       *
       * @param frameParcel frame
       * @return To return the result code.
       * @throws RemoteException RemoteException.
       */
      @Override
      public final int processFrame(BeautyFrameParcel frameParcel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        int _result;
        try {
          _data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
          // frameParcel must be non-null, since writeToParcel is called on it directly.
          _data.writeInt(1);
          frameParcel.writeToParcel(_data, 0);
          boolean status = remote.transact(3, _data, _reply, 0);
          if (!status) {
            status = BeautyDelegateStub.DEFAULT_CODE != 0;
          }

          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }

      /**
       * gets the image beauties.
       *
       * @param frameParcel frame
       * @return To return the arraylist object.
       * @throws RemoteException RemoteException.
       */
      @Override
      public final ArrayList detectBeauties(BeautyFrameParcel frameParcel) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        ArrayList _result;
        try {
          _data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
          _data.writeInt(1);
          frameParcel.writeToParcel(_data, 0);
          boolean status = remote.transact(4, _data, _reply, 0);
          if (!status) {
            status = BeautyDelegateStub.DEFAULT_CODE != 0;
          }

          _reply.readException();
          // Returns null when the remote side wrote a null list (negative length); otherwise each
          // element is rebuilt through the BeautyParcel creator.
          _result = _reply.createTypedArrayList(BeautyParcel.CREATOR);
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }

      /**
       * get asBinder
       *
       * @return To return the IBinder object.
       */
      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final int destroy() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        int _result;
        try {
          _data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
          // Sends only the token; the reply carries the exception header and an int result code.
          boolean status = remote.transact(7, _data, _reply, 0);
          if (!status) {
            status = BeautyDelegateStub.DEFAULT_CODE != 0;
          }

          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }

      @Override
      public final int getLevel() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        int _result;
        try {
          _data.writeInterfaceToken("com.huawei.hms.videoeditor.ai.beauty.common.IRemoteBeautyDelegate");
          // Sends only the token; the reply carries the exception header and the model level as an
          // int.
          boolean status = remote.transact(8, _data, _reply, 0);
          if (!status) {
            status = BeautyDelegateStub.DEFAULT_CODE != 0;
          }

          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }
    }
  }

}
