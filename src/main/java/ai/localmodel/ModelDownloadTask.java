/*
 * Runs one model download as a Callable. It refuses to start, throwing AIException, when the
 * downloader already holds an entry whose key matches the model name ignoring case. Otherwise it
 * queries the model's cloud information, prepares the store and starts the download, all under the
 * store's write lock. The caller's listener is wrapped in a DownloadListenerAdapter before the
 * downloader gets it, and the download call's result is returned.
 */
package ai.localmodel;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import logging.Logger2;
import download.DownloadEntry;
import listener.DownloadListenerAdapter;
import modelstore.DownloadConfig;
import modelstore.ModelDownloader;
import modelstore.ModelQueryResult;
import modelstore.ModelStore;
import strings.StringBuilders;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ModelDownloadTask implements Callable<Object> {
	public final ModelManager manager;
	public final EditorRequestBase model;
	public final LoadListener callback;
	public final RegionConfig region;

	public ModelDownloadTask(final ModelManager modelManager, final EditorRequestBase model, RegionConfig regionConfig, final LoadListener listener) {
		this.manager = modelManager;
		this.model = model;
		this.region = regionConfig;
		this.callback = listener;
	}

	@Override
	public final Object call() throws Exception {
		final ModelStore store = manager.modelStore;
		final RegionConfig configRegionCode;
		if (region != null) {
			configRegionCode = region;
		} else {
			configRegionCode = ModelManager.regionConfig;
		}

		final LoadListener loadListener = callback;
		final DownloadConfig downloadConfig = store.config;
		final ReentrantReadWriteLock lock = store.lock;
		Logger2.debug(StringBuilders.of("start download: ").append(model.m()).toString());

		final ModelDownloader downloader = store.downloader;
		DownloadEntry downloadEntry = null;
		final String modelName = model.m();
		// The lookup is a linear scan so that keys differing only in letter case, such as "Face"
		// and "face", count as the same model; the first match ends the scan.
		for (Object item : downloader.downloadEntries.entrySet()) {
			final Map.Entry mapEntry = (Map.Entry) item;
			final String key = (String) mapEntry.getKey();
			if (key != null && key.equalsIgnoreCase(modelName)) {
				downloadEntry = (DownloadEntry) mapEntry.getValue();
				break;
			}
		}

		// A found entry is a download of this model that is still running.
		final boolean alreadyDownloading = downloadEntry != null;
		if (alreadyDownloading) {
			Logger2.warn(StringBuilders.of("The Model: ").append(model.m()).append(" already in the download progress").toString());
			// Thrown before the try block, so on this path the write lock is never taken and the
			// finally block never runs.
			throw new AIException("The model is already in the download process", 8);
		}

		try {
			// Held until download returns, so queryModelInfo, prepareDownload and download run as
			// one exclusive step against other users of the store's lock.
			lock.writeLock().lock();
			final HashMap<Integer, String> countryCodes = RegionConfig.RegionCodes.countryCodes;
			if (countryCodes.containsKey(1001)) {
				String countryCode = countryCodes.get(1001);
			}
			final ModelQueryResult queryResult = downloader.queryModelInfo(model);

			// A null result skips this branch and is still passed to the k() call below,
			// prepareDownload and download; a result with a status other than 200 is handed to
			// both k() calls.
			if (queryResult != null && queryResult.statusCode != 200) {
				Logger2.error("Failed to query model information from the cloud");
				model.k().F(queryResult);
			}
			model.k().x(queryResult);
			Logger2.warn("download getHaField failed, use default value");
			store.prepareDownload(model, queryResult);
			return downloader.download(model, new DownloadListenerAdapter(loadListener), queryResult);
		} finally {
			lock.writeLock().unlock();
		}
	}
}
