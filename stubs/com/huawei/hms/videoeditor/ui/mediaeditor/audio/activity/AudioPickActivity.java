// Stands in for the Huawei Video Editor UI's music picker screen: a search line (q0 its clear
// button, r0/t0 shown while it has focus) over the pages w0 (v0 the one shown) in the container u0,
// chosen with a tab row; back closes it.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.audio.picker.AudioPickBackCallback;
import app.audio.picker.AudioPickFocusListener;
import app.audio.picker.AudioPickTabListener;
import app.audio.picker.AudioPickTextWatcher;

public class AudioPickActivity extends FragmentActivity {
    public View q0;
    public View r0;
    public View t0;
    public int u0;
    public int v0;
    public final List w0 = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout searchLine = new LinearLayout(this);
        EditText search = new EditText(this);
        q0 = new TextView(this);
        q0.setVisibility(View.GONE);
        r0 = new TextView(this);
        r0.setVisibility(View.GONE);
        t0 = new View(this);
        t0.setVisibility(View.GONE);
        searchLine.addView(search, new LinearLayout.LayoutParams(0, -2, 1f));
        searchLine.addView(q0);
        searchLine.addView(r0);
        root.addView(searchLine);
        root.addView(t0);
        TabLayout tabs = new TabLayout(this);
        root.addView(tabs);
        FrameLayout container = new FrameLayout(this);
        u0 = View.generateViewId();
        container.setId(u0);
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        search.setOnFocusChangeListener(new AudioPickFocusListener(this));
        search.addTextChangedListener(new AudioPickTextWatcher(this));
        tabs.addOnTabSelectedListener(new AudioPickTabListener(this));
        getOnBackPressedDispatcher().addCallback(this, new AudioPickBackCallback(this));
    }
}
