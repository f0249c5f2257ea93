/*
 * Wraps the store's existence check in a Callable so ModelManager can run it through TaskRunner;
 * any AIException from isModelExist propagates out of call.
 */
package ai.localmodel;

import com.huawei.hms.videoeditor.ai.common.AIException;
import com.squareup.moshi.EditorRequestBase;

import java.util.concurrent.Callable;

public final class ModelExistenceTask implements Callable<Object> {
	public final ModelManager manager;
	public final EditorRequestBase model;

	public ModelExistenceTask(final ModelManager modelManager, final EditorRequestBase model) {
		this.manager = modelManager;
		this.model = model;
	}

	@Override
	public final Object call() throws AIException {
		return manager.modelStore.isModelExist(model);
	}
}
