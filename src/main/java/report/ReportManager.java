package report;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The report models by id; an unknown id gets an empty model. */
public final class ReportManager {
    public static final class Holder {
        public static final ReportManager instance = new ReportManager();
    }

    private final Map<Long, ReportCallback> models = new ConcurrentHashMap<>();

    public ReportCallback getModel(long id) {
        ReportCallback model = models.get(id);
        return model == null ? new ReportCallback() : model;
    }
}
