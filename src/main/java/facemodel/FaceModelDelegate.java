package facemodel;

import android.content.Context;

/** Loads the face-detection kit's module; no such module is installed on this host. */
public final class FaceModelDelegate {
    public static final class DelegateHolder {
        public static final FaceModelDelegate instance = new FaceModelDelegate();
    }

    public Context module;

    public void initialize(Context context) {
        module = null;
    }
}
