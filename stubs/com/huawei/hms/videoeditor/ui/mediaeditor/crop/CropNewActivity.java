// Stands in for the Huawei video editor UI's crop screen (CropNewActivity): o0 the crop view, x0/y0
// the asset's size, p0 the full-frame rect, u0 the picked media whose crop fractions are stored.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import android.graphics.RectF;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.ui.common.bean.MediaData;
import com.huawei.hms.videoeditor.ui.common.shot.VideoCropView;

public class CropNewActivity extends FragmentActivity {
    public VideoCropView o0;
    public float x0;
    public float y0;
    public RectF p0;
    public MediaData u0 = new MediaData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o0 = new VideoCropView(this);
        setContentView(o0);
    }
}
