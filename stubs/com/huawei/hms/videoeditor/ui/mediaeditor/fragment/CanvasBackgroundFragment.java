// Stands in for the Huawei Video Editor UI's canvas-background panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBackgroundViewModel;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasBlurAdapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasColor2Adapter;
import com.huawei.hms.videoeditor.ui.mediaeditor.canvas.CanvasStyleStyleAdapter;

import java.util.ArrayList;
import java.util.List;

import material.MaterialInfo;
import values.ColorValue;

public class CanvasBackgroundFragment extends BaseFragment {

    public boolean q0;

    public int m0;

    public int n0;

    public int o0;

    public int p0;

    public View p;

    public View s;

    public android.widget.SeekBar Y;

    public ColorPickerFragment q;

    public FragmentManager r;

    /** The blur, colour and style lists and the style materials listed. */
    public CanvasBlurAdapter v;

    public CanvasColor2Adapter w;

    public CanvasStyleStyleAdapter x;

    public final List<MaterialInfo> B = new ArrayList<>();

    /** Views the choice of a colour or a style shows or hides. */
    public View t;

    public View E;

    /** The colour row chosen last (-2 after a colour); Integer.MIN_VALUE when a style took over. */
    public int N;

    /** The canvas chosen: a style picture's file (I) with its id (J), a blur (K) or a colour (z). */
    public String I;

    public String J;

    public Object K;

    public ColorValue z;

    /** Sets the canvas of U, the clip being edited. */
    public CanvasBackgroundViewModel n;

    public boolean U;

    /** The picture chosen from the gallery (L) and the canvas picture path shown (O). */
    public String L;

    public String O;

    /** Views the choice of a gallery picture shows or hides. */
    public View D;

    public View F;

    public View G;

    public View H;

    /** The panel's shared state: s the gallery picture chosen. */
    public final Shared m = new Shared();

    public static class Shared {
        public final androidx.lifecycle.MutableLiveData<String> s = new androidx.lifecycle.MutableLiveData<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n = new ViewModelProvider(this).get(CanvasBackgroundViewModel.class);
        x = new CanvasStyleStyleAdapter();
        x.items = B;
        x.t = new CanvasBackgroundFragment$c(this);
    }

    /** The panel: its marks (s, t, Y, E) over the list of styles. */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        s = new View(inflater.getContext());
        t = new View(inflater.getContext());
        Y = new android.widget.SeekBar(inflater.getContext());
        E = new View(inflater.getContext());
        D = new View(inflater.getContext());
        F = new View(inflater.getContext());
        G = new View(inflater.getContext());
        H = new View(inflater.getContext());
        for (View mark : new View[] {s, t, Y, E, D, F, G, H}) {
            root.addView(mark, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        }
        RecyclerView styles = new RecyclerView(inflater.getContext());
        styles.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        styles.setAdapter(x);
        root.addView(styles, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    public void P() {
    }

    public void Q() {
    }

    public void R() {
    }

    /** The style list's loading marks (R_2, P, Q), the canvas preview (o), the style column chosen (T) and the columns loaded (A). */
    public View R_2;

    public View P;

    public com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView Q;

    public View o;

    public int T;

    public final List<Object> A = new ArrayList<>();
    /** The blur strength switch (X) and the list of blurs (u). */
    public View X;

    public View u;
    /** Shows a canvas picture (the one chosen) in G. */
    public static void O(CanvasBackgroundFragment fragment, Bitmap bitmap) {
        fragment.G.setBackground(new android.graphics.drawable.BitmapDrawable(fragment.getResources(), bitmap));
    }
    /** A listener of the panel that hands a picture back to it. */
    public static class b {
        public CanvasBackgroundFragment this$0;
    }

    /** The error text of the style list. */
    public android.widget.TextView S;

    /** The panel's request code. */
    public static int u0;
}
