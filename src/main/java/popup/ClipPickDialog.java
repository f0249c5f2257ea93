package popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.preload.Segment;

/**
 * The pop-up menu of a draft row on the editor home. Its size is measured once, so the caller can
 * place it beside the row.
 */
public class ClipPickDialog extends PopupWindow {
    public interface VideoClipsActionCallback {
    }

    public final int contentWidth;
    public final int contentHeight;
    public Segment item;
    public VideoClipsActionCallback actionCallback;

    public ClipPickDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setPadding(24, 24, 24, 24);
        content.addView(title);
        setContentView(content);
        setFocusable(true);
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentWidth = content.getMeasuredWidth();
        contentHeight = content.getMeasuredHeight();
    }
}
