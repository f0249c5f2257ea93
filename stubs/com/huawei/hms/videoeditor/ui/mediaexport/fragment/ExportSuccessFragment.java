// Stands in for the Huawei Video Editor UI's export-success page: m its share bar, c_3 its host
// activity, o the export (s the file written, r its media-store uri, n the project exported: G its
// size, s() its timeline).
package com.huawei.hms.videoeditor.ui.mediaexport.fragment;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class ExportSuccessFragment extends BaseFragment {
    public View m;
    public FragmentActivity c_3;
    public Export o = new Export();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        c_3 = requireActivity();
    }

    public static class Export {
        public String s;
        public Uri r;
        public Project n;
    }

    public static class Project {
        public final Size G = new Size();
        public HVETimeLine timeLine;

        public HVETimeLine s() {
            return timeLine;
        }
    }

    public static class Size {
        public int a;
        public int b;
    }
}
