/*
 * Moves pickerView.h with the finger inside the bounds of pickerView.i. On each move event the
 * touch point becomes a start margin and a top margin that centre h on the finger, clamped so h
 * stays wholly inside i. The margins are then applied and pickerView.a() is called. Down, up and
 * all other actions are consumed without moving anything.
 */
package app.colorpicker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.colorpicker.ColorPickerView;


/**
 * Color picker touch listener.
 *
 */
public final class ColorPickerTouchListener implements View.OnTouchListener {
    public final ColorPickerView pickerView;

    public ColorPickerTouchListener(ColorPickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int viewWidth = pickerView.i.getWidth();
        int viewHeight = pickerView.i.getHeight();
        int action = event.getAction();
        // Every action returns true so the rest of the gesture keeps arriving. Only ACTION_MOVE
        // reaches the layout code.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            return true;
        } else if (action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int x;
        // Example: with i 300 wide and h 40 wide, x=290 exceeds 280 and gives margin 260, x=10 is
        // below 20 and gives 0, and x=150 gives 130.
        if (event.getX() > viewWidth - pickerView.h.getWidth() / 2f) {
            x = viewWidth - pickerView.h.getWidth();
        } else if (event.getX() < pickerView.h.getWidth() / 2f) {
            x = 0;
        } else {
            x = (int) (event.getX() - (pickerView.h.getWidth() / 2f));
        }
        int y;
        if (event.getY() > viewHeight - pickerView.h.getHeight() / 2f) {
            y = viewHeight - pickerView.h.getHeight();
        } else if (event.getY() <= pickerView.h.getHeight() / 2f) {
            y = 0;
        } else {
            y = (int) (event.getY() - (pickerView.h.getHeight() / 2f));
        }

        // The shared LayoutParams object is changed in place and then set on h again so the new
        // margins are applied.
        pickerView.m.setMarginStart(x);
        RelativeLayout.LayoutParams layoutParams = pickerView.m;
        layoutParams.topMargin = y;
        pickerView.h.setLayoutParams(layoutParams);
        pickerView.a();
        return true;
    }
}
