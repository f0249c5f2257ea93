// Stands in for the Huawei Video Editor UI's list of the timeline's image tracks (h the tracks).
package com.huawei.hms.videoeditor.ui.mediaeditor.trackview.adapter;

import com.huawei.hms.videoeditor.ui.common.adapter.PlainAdapter;

import java.util.ArrayList;

public class ImageTrackRecyclerViewAdapter extends PlainAdapter {
    public final ArrayList<Object> h = new ArrayList<>();
}
