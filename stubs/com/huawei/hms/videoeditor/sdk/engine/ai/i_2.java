// Stands in for the Huawei Video Editor SDK's video selection engine state (obfuscated name i_2):
// a holds the highlight analyzer once its model is loaded (null before).
package com.huawei.hms.videoeditor.sdk.engine.ai;

import videoselection.kit.VideoSelectionAnalyzer;

public class i_2 {
    public VideoSelectionAnalyzer a;
}
