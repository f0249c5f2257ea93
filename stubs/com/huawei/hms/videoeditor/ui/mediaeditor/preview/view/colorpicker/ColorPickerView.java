// Stands in for the Huawei Video Editor UI's colour picker view: i the picking area, h the marker,
// m the marker's layout params; a reports the colour under the marker (none here).
package com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.colorpicker;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class ColorPickerView extends RelativeLayout {
    public View i;
    public View h;
    public RelativeLayout.LayoutParams m;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void a() {
    }
}
