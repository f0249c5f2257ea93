package facemodel;

/** The face-detection kit's client; its model level comes from the kit's module. */
public final class FaceModelClient {
    public static final class Holder {
        public static final FaceModelClient instance = new FaceModelClient();
    }

    /** -1: the module holding the model can't be reached. */
    public static int getModelLevel() {
        return FaceModelDelegate.DelegateHolder.instance.module == null ? -1 : 0;
    }
}
