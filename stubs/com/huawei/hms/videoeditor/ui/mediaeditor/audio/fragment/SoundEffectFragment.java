// Stands in for the Huawei Video Editor UI's sound-effect panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;


public class SoundEffectFragment extends BaseFragment {

    /** Holds the listener a chosen sound effect is handed to. */
    public static class w {
        public static OnFileAddListener callback;
    }

    public interface OnFileAddListener {
        void onFileAddClick(material.MaterialInfo info);
    }

    /** The empty view and the list. */
    public android.view.View v;
    public android.view.View w;
    /** The panel's view model. */
    public com.huawei.hms.videoeditor.ui.mediaeditor.audio.viewmodel.SoundEffectViewModel q = new com.huawei.hms.videoeditor.ui.mediaeditor.audio.viewmodel.SoundEffectViewModel();
}
