package io.legado.app.ui.widget.image;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the reader's picture viewer.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    /** The delayed single tap: hands the click to the view's click listener. */
    public static void c(PhotoView view) {
        view.performClick();
    }
}
