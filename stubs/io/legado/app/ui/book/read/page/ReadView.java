// Stands in for Legado's reader view (io.legado.app.ui.book.read.page.ReadView, outside code not
// served): its posted page updates (b, runDeferred) redraw the page.
package io.legado.app.ui.book.read.page;

import android.content.Context;
import android.widget.FrameLayout;

public class ReadView extends FrameLayout {
    public ReadView(Context context) {
        super(context);
    }

    public static void b(ReadView view) {
        view.invalidate();
    }

    public static void runDeferred(ReadView view) {
        view.invalidate();
    }
}
