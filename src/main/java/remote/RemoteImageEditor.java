/*
 * Declares the image editor's binder calls: the model level query, initialization with a wrapped
 * context and options, and detection of one frame that returns result parcels.
 */
package remote;

import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.hms.feature.dynamic.IObjectWrapper;
import com.huawei.hms.videoeditor.ai.imageedit.common.ImageEditFrameParcel;
import com.huawei.hms.videoeditor.ai.imageedit.common.ImageEditOptionsParcel;
import com.huawei.hms.videoeditor.ai.imageedit.common.ImageEditParcel;

import java.util.List;

/**
 * The image-edit module's editor: initialised once with the module context, then detects frames.
 */
public interface RemoteImageEditor extends IInterface {
    /**
     * The token that RemoteImageEditCreator's Proxy looks up when it resolves the binder it
     * receives.
     */
    String DESCRIPTOR = "com.huawei.hms.videoeditor.ai.imageedit.common.IRemoteImageEditor";

    int getModelLevel() throws RemoteException;

    int initialize(IObjectWrapper context, ImageEditOptionsParcel options) throws RemoteException;

    List<ImageEditParcel> detect(ImageEditFrameParcel frame, ImageEditOptionsParcel options) throws RemoteException;
}
