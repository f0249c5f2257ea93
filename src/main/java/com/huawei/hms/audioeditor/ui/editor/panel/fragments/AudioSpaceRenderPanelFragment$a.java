package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

/**
 * The spatial render panel's listener that shows the editor's loading view when a render starts.
 */
public final class AudioSpaceRenderPanelFragment$a {
    public final AudioSpaceRenderPanelFragment this$0;

    public AudioSpaceRenderPanelFragment$a(AudioSpaceRenderPanelFragment fragment) {
        this$0 = fragment;
    }
}
