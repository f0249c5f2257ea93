package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

/**
 * The spatial render panel's render listener; this$0 is the panel it reports to.
 */
public final class AudioSpaceRenderPanelFragment$a {
    public final AudioSpaceRenderPanelFragment this$0;

    public AudioSpaceRenderPanelFragment$a(AudioSpaceRenderPanelFragment panel) {
        this.this$0 = panel;
    }
}
