// Stands in for the Huawei Video Editor UI's face-blocking view model.
package com.huawei.hms.videoeditor.ui.mediaeditor.blockface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class FaceBlockingViewModel extends ViewModel {

    /** Ids of the faces found. */
    public final MutableLiveData<List<String>> t = new MutableLiveData<>();

    /** Stops the face recognition running on the asset; the stand-in runs none. */
    public static void i(com.huawei.hms.videoeditor.sdk.asset.HVEAsset asset) {
    }

    /** The faces a recognition found (null when it failed). */
    public final MutableLiveData<List<?>> m = new MutableLiveData<>();
    /** Asks for the sticker file at path. */
    public final java.util.List<String> asked = new java.util.ArrayList<>();

    public void c(String path) {
        asked.add(path);
    }
}
