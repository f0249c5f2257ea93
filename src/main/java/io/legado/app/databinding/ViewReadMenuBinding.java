/*
 * Holds the view given to its constructor and returns it as the ViewBinding root; nothing else is
 * bound or looked up.
 */
package io.legado.app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The reader menu's views: its root.
 */
public final class ViewReadMenuBinding implements ViewBinding {
    private final View root;

    public ViewReadMenuBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
