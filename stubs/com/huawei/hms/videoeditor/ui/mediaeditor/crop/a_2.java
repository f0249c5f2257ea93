// Stands in for the Huawei Video Editor UI's crop-ratio listener (obfuscated name a_2): a is told the
// ratio row chosen.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

public interface a_2 {
    void a(int position, boolean fromUser);
}
