// Stands in for the Huawei Video Editor UI's sound-effect panel.
package com.huawei.hms.videoeditor.ui.mediaeditor.audio.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class SoundEffectFragment extends BaseFragment {
}
