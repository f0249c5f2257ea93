package resource;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import project.ProjectHolder;

/** The templates' projects, by template id, and the download of their resources. */
public final class TemplateResourceManager {
    public static final TemplateResourceManager INSTANCE = new TemplateResourceManager();

    private static final Map<String, ProjectHolder> HOLDERS = new ConcurrentHashMap<>();

    /** Hears how a template's resource download ends. */
    public interface Listener {
        void onSuccess();

        void onFail();
    }

    /** Whether the running download was cancelled. */
    public volatile boolean cancelled;

    /** The project holder of the template, or null when none is known. */
    public static ProjectHolder getProjectHolder(String templateId) {
        return templateId == null ? null : HOLDERS.get(templateId);
    }

    /** Cancels the running download. */
    public void cancel() {
        cancelled = true;
    }
}
