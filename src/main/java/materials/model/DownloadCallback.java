package materials.model;

/**
 * Hears a material's download: its progress, its failure, or the path of the file it left.
 */
public interface DownloadCallback {

    void onProgress(int progress);

    void onFailure(Exception e);

    void onSuccess(String path);
}
