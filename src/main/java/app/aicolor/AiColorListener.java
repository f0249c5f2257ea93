package app.aicolor;

/** Told how a cloud face task (smile, reenact) goes; onFinish gets the result file. */
public interface AiColorListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path);

    void onError(int errorCode, String message);

    void onCancel();
}
