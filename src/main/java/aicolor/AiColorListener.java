package aicolor;

/** Told how a cloud AI colour task goes; onSuccess gets the coloured file. */
public interface AiColorListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess(String filePath);

    void onError(int code, String message);

    void onComplete();
}
