// Stand-in for the video editor UI's object segmentation screen (ObjectSegActivity, not in the
// tree): shows the picture named by the "filePath" extra in q0 with a stroke overlay r0 above it,
// hands touches to segment.ObjectTouchListener, scales the picture once laid out
// (segment.BitmapScaleListener) and saves the cut-out on "save" (segment.SaveBitmapClickListener).
package com.huawei.hms.videoeditor.ui.mediaeditor.ai;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.beauty.InteractiveSegmenter;
import app.beauty.Point2;

import java.util.List;

import segment.BitmapScaleListener;
import segment.ObjectTouchListener;
import segment.SaveBitmapClickListener;

public class ObjectSegActivity extends Activity {
    public static int z0;
    // folder and name of the saved cut-out
    public String o0;
    public String p0;
    // the picture and the stroke overlay above it
    public ImageView q0;
    public ImageView r0;
    // path of the picture
    public String s0;
    // stroke points in picture coordinates and in view coordinates
    public List<Point2> t0;
    public List<Point2> u0;
    public InteractiveSegmenter v0;
    // the picture, the picture scaled to q0, the cut-out scaled to q0
    public Bitmap w0;
    public Bitmap x0;
    public Bitmap y0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s0 = getIntent().getStringExtra("filePath");
        w0 = s0 == null ? null : BitmapFactory.decodeFile(s0);
        o0 = getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        p0 = "object_seg_" + System.currentTimeMillis() + ".png";
        v0 = new InteractiveSegmenter();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("save");
        save.setOnClickListener(new SaveBitmapClickListener(this));
        root.addView(save);
        FrameLayout frame = new FrameLayout(this);
        q0 = new ImageView(this);
        q0.setScaleType(ImageView.ScaleType.FIT_XY);
        q0.setImageBitmap(w0);
        r0 = new ImageView(this);
        frame.addView(q0, new FrameLayout.LayoutParams(-1, -1));
        frame.addView(r0, new FrameLayout.LayoutParams(-1, -1));
        root.addView(frame, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        if (w0 != null) {
            q0.getViewTreeObserver().addOnPreDrawListener(new BitmapScaleListener(this));
        }
        r0.setOnTouchListener(new ObjectTouchListener(this));
    }

    /** View x to picture x. */
    public static float E(ObjectSegActivity activity, float x) {
        return x * activity.w0.getWidth() / activity.q0.getWidth();
    }

    /** View y to picture y. */
    public static float F(ObjectSegActivity activity, float y) {
        return y * activity.w0.getHeight() / activity.q0.getHeight();
    }
}
