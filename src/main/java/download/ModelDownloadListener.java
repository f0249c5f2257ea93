package download;

import app.beauty.ResultCallback;

/**
 * Told when a kit's model download ends: the same events as ResultCallback, so a listener can be
 * handed to the model callbacks that take one.
 */
public interface ModelDownloadListener extends ResultCallback {
}
