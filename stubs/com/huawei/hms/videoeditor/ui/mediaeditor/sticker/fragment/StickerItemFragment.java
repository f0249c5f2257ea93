// Stands in for the Huawei Video Editor UI's list of one sticker column (can't be had): u the stickers
// listed and m their list (p downloads under way by id, t the row chosen), v the page loaded; n, o the
// error view and text, p, q the loading box and spinner; r.n the sticker chosen; y whether stickers can be used.
package com.huawei.hms.videoeditor.ui.mediaeditor.sticker.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import material.MaterialInfo;

public class StickerItemFragment extends BaseFragment {
    public static int z;

    public final ArrayList<Object> u = new ArrayList<>();
    public final Rows m = new Rows();
    public int v;
    public View n;
    public TextView o;
    public View p;
    public LoadingIndicatorView q;
    public final Chosen r = new Chosen();
    public Boolean y;

    public static class Rows extends PlainAdapter {
        public final Map<String, MaterialInfo> p = new HashMap<>();
        public int t = -1;
    }

    public static class Chosen {
        public final MutableLiveData<MaterialInfo> n = new MutableLiveData<>();
    }
}
