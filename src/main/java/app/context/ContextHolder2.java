/*
 * Keeps an Android Context, typed as T, in a holder built on BaseHolder.
 */
package app.context;

import android.content.Context;

import holder.BaseHolder;

public final class ContextHolder2<T> extends BaseHolder {
    public final T context;

    public ContextHolder2(Context context) {
        this.context = (T) context;
    }
}
