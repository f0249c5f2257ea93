package registry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Those told when the material downloads change; active while a download runs.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    private static volatile boolean active;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    public static boolean isActive() {
        return active;
    }

    public interface MaterialsChangeListener {
        void onChanged();
    }
}
