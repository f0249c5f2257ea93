package modelstore;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.Logger2;

/**
 * The models on the device: each model's files sit in the folder its key's cache handler names
 * (l().z()), under the name l().y() gives for the stored config; the config (the keys the update
 * handler lists, j().r(): name, version, hash) is kept in preferences.
 */
public final class ModelStore {
    public final Context context;
    public final DownloadConfig config = new DownloadConfig();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ModelDownloader downloader;
    private final SharedPreferences prefs;

    public ModelStore(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("videoeditor_ai_models", Context.MODE_PRIVATE);
        this.downloader = new ModelDownloader(this);
    }

    /** The stored config of the model: each key the update handler lists that has a value. */
    public HashMap<String, String> configItem(EditorRequestBase model) {
        HashMap<String, String> item = new HashMap<>();
        for (Object key : model.j().r(model)) {
            String value = prefs.getString((String) key, null);
            if (value != null) {
                item.put((String) key, value);
            }
        }
        return item;
    }

    void saveConfig(EditorRequestBase model, String version, String hash) {
        prefs.edit().putString(model.m(), model.m())
                .putString(model.m() + "-model-version", version)
                .putString(model.m() + "-hash", hash).apply();
    }

    public File modelDir(EditorRequestBase model) {
        return new File(context.getFilesDir(), model.l().z(model));
    }

    File modelFile(EditorRequestBase model, HashMap configItem) {
        return new File(modelDir(model), model.l().y(model, configItem));
    }

    public File getRecentModelFile(EditorRequestBase model) throws AIException {
        lock.readLock().lock();
        try {
            HashMap<String, String> item = configItem(model);
            File file = item.isEmpty() ? null : modelFile(model, item);
            if (file == null || !file.isFile()) {
                throw new AIException("Model not exist: " + model.m(), 3);
            }
            return file;
        } finally {
            lock.readLock().unlock();
        }
    }

    public Boolean isModelExist(EditorRequestBase model) {
        try {
            return getRecentModelFile(model).isFile();
        } catch (AIException e) {
            return false;
        }
    }

    /** The update check: the stored config with the server's hash, judged by the key's update handler. */
    public void prepareDownload(EditorRequestBase model, ModelQueryResult queryResult) {
        HashMap<String, String> item = configItem(model);
        if (queryResult.modelHash != null) {
            item.put("currentHash", queryResult.modelHash);
        }
        queryResult.needsDownload = model.j().H(model, item) || !isModelExist(model);
        if (!queryResult.needsDownload) {
            Logger2.info("download model: " + model.m() + " no need download");
        }
    }
}
