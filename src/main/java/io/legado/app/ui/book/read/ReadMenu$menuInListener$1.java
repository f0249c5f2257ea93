package io.legado.app.ui.book.read;

import android.view.View;

/** The reader menu's listener for its showing animation; a click on the menu hides it. */
public final class ReadMenu$menuInListener$1 {
    private ReadMenu$menuInListener$1() {
    }

    public static void onClick(ReadMenu menu, View v) {
        ReadMenu.handleClick(menu, v);
    }
}
