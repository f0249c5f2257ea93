// Stands in for Legado's reader page view (io.legado.app.ui.book.read.page.PageView, outside code
// not served): a shows a page of text on it.
package io.legado.app.ui.book.read.page;

import android.content.Context;
import android.widget.FrameLayout;

import io.legado.app.ui.book.read.page.entities.TextPage;

public class PageView extends FrameLayout {
    public TextPage page;

    public PageView(Context context) {
        super(context);
    }

    public static void a(PageView view, TextPage page) {
        view.page = page;
        view.invalidate();
    }
}
