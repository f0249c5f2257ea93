/*
 * Callable wrapper that hands the request to the engine's queryModel and returns its result. An
 * AIException from the query propagates out of call, and an executor's Future.get reports it
 * wrapped in ExecutionException.
 */
package modeldownload;

import com.google.android.gms.internal.cast.EditorHandlerBase;
import com.huawei.hms.audioeditor.sdk.download.impl.utils.AIException;

import java.util.concurrent.Callable;

import models.ModelRequest;

public final class QueryTask implements Callable{

    public final ModelManager manager;
    public final EditorHandlerBase request;

    public QueryTask(ModelManager manager, ModelRequest request){
        this.manager = manager;
        this.request = request;
    }

    @Override
    public Object call() throws AIException {
        return manager.manager.queryModel(request);
    }
}
