package dynamic;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context a dynamically loaded module runs in, over the application's context.
 */
public final class ModuleContext extends ContextWrapper {
    public ModuleContext(Context base) {
        super(base);
    }
}
