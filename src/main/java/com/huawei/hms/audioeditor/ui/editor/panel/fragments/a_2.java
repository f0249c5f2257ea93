/*
 * Registers itself on the view's tree observer when built. After each layout it measures how much
 * of the root view's height lies below the window's visible frame. Listeners in a are told only
 * when the open state flips.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches whether the soft keyboard covers the view's window and tells the listeners (a) when it
 * opens (with its height) or closes.
 */
public final class a_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final List<a_3> a = new ArrayList<>();
    private final View view;
    private boolean shown;

    public a_2(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        view.getWindowVisibleDisplayFrame(visible);
        int rootHeight = view.getRootView().getHeight();
        int covered = rootHeight - visible.bottom;
        // Over a quarter of the root height counts as open. For example, with a root 2000 high and
        // a visible bottom at 1200, 800 is covered, which is above 500, so the keyboard counts as
        // open.
        boolean nowShown = covered > rootHeight / 4;
        if (nowShown != shown) {
            shown = nowShown;
            for (a_3 listener : a) {
                if (nowShown) {
                    listener.a(covered);
                } else {
                    listener.b();
                }
            }
        }
    }

    public interface a_3 {
        default void a(int keyboardHeight) {
        }

        default void b() {
        }
    }
}
