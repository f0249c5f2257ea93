// Stands in for the Huawei Audio Editor UI's edit menu panel (navigates to the panels with f_3).
package com.huawei.hms.audioeditor.ui.editor.menu;

import com.huawei.hms.audioeditor.ui.common.BaseFragment;


public class AudioEditMenuFragment extends BaseFragment {

    /** The menu: one entry per panel the stand-in editor has (spatial render, text to speech). */
    @Override
    public android.view.View onCreateView(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.widget.LinearLayout menu = new android.widget.LinearLayout(inflater.getContext());
        android.widget.TextView spatial = new android.widget.TextView(inflater.getContext());
        spatial.setText(com.huawei.hms.audioeditor.ui.R.string.spatial_orientation);
        spatial.setOnClickListener(v -> f_3.navigate(com.huawei.hms.audioeditor.ui.R.id.audioSpaceRenderPanelFragment));
        menu.addView(spatial);
        android.widget.TextView speech = new android.widget.TextView(inflater.getContext());
        speech.setText(com.huawei.hms.audioeditor.ui.R.string.text_to_speech);
        speech.setOnClickListener(v -> f_3.navigate(com.huawei.hms.audioeditor.ui.R.id.audioTextToSpeechPanelFragment));
        menu.addView(speech);
        return menu;
    }

    /** The editor view model (o), the menu levels (n) and the second-level menu (l). */
    public com.huawei.hms.audioeditor.ui.viewmodel.t_2 o = new com.huawei.hms.audioeditor.ui.viewmodel.t_2();

    public final c n = new c();

    public android.view.View l;

    public static int u;

    /** The menu entries (p) and their list (m: i its entries). */
    public java.util.List<Object> p;
    public final Entries m = new Entries();

    public static class Entries extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
        public java.util.List<Object> i = new java.util.ArrayList<>();

        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new android.view.View(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return i.size();
        }
    }
}
