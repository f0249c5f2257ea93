/*
 * Process-wide entry point for local models: getInstance lazily builds one manager from the shared
 * AiClientConfig, initialising GRS and creating the ModelStore that every task uses. Download and
 * existence requests are wrapped in Callable tasks and handed to TaskRunner, while
 * getRecentModelFile queries the store directly on the calling thread. Each public method rejects
 * a null model with IllegalArgumentException.
 */
package ai.localmodel;

import android.content.Context;

import ji.AiClientConfig;
import app.grs.GrsHelper;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import modelstore.ModelStore;
import taskrunner.TaskRunner;
import tasks.TaskImpl;

import java.io.File;

public final class ModelManager {
	public final ModelStore modelStore;
	public static final RegionConfig regionConfig;
	/**
	 * volatile so the double-checked locking in getInstance publishes a fully constructed manager
	 * to other threads.
	 */
	public static volatile ModelManager instance;

	static {
		// Loads the region code table.
		Object countryCodes = RegionConfig.RegionCodes.countryCodes;
		regionConfig = new RegionConfig();
	}

	public ModelManager(final AiClientConfig config) {
		final Context context = config.context;

		GrsHelper.initGrs(context);
		this.modelStore = new ModelStore(context);
	}

	public static ModelManager getInstance() {
		final AiClientConfig config = AiClientConfig.getInstance();
		if (instance == null) {
			synchronized (ModelManager.class) {
				if (instance == null) {
					instance = new ModelManager(config);
				}
			}
		}
		return instance;
	}

	public final TaskImpl downloadModel(final EditorRequestBase model,
														final RegionConfig regionConfig, final LoadListener listener) {

		if (model == null) {
			throw new IllegalArgumentException("AILocalModelManager::downloadModel param is null");
		}

		return TaskRunner.call(new ModelDownloadTask(this, model, regionConfig, listener));
	}

	/**
	 * Get model files
	 *
	 * @param model
	 * @return the most recent model file
	 */
	public final File getRecentModelFile(final EditorRequestBase model) throws AIException {

		if (model != null) {

			return modelStore.getRecentModelFile(model);
		}
		throw new IllegalArgumentException("AILocalModelManager::getRecentModelFile param is null");
	}

	public final TaskImpl isModelExist(final EditorRequestBase model) {
		if (model != null) {
			return TaskRunner.call(new ModelExistenceTask(this, model));
		}
		throw new IllegalArgumentException("AILocalModelManager::isModelExist param is null");
	}

}
