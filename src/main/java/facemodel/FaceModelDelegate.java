package facemodel;

import android.content.Context;

/** Loads the face-detection kit's module; initialize finds none, so module stays null. */
public final class FaceModelDelegate {
    public static final class DelegateHolder {
        public static final FaceModelDelegate instance = new FaceModelDelegate();
    }

    public Context module;

    public void initialize(Context context) {
        module = null;
    }
}
