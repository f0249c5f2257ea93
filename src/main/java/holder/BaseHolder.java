package holder;

import android.os.Binder;

/**
 * Wraps an object so that it can go over a binder call as a strong binder reference (the
 * dynamic-module delegates take their context this way).
 */
public abstract class BaseHolder extends Binder {
}
