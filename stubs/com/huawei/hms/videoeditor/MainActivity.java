// Stand-in for the Huawei video editor demo's main screen (outside code that can't be had): only the
// pages list and fragment manager that ui.handlers.MainPagerAdapter reads.
package com.huawei.hms.videoeditor;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends FragmentActivity {
    public final List<Object> q0 = new ArrayList<>();
    public FragmentManager s0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s0 = getSupportFragmentManager();
    }
}
