// Stands in for the Huawei Video Editor SDK's PCM sample format enum of its native audio converter.
package com.huawei.hms.videoeditor.sdk.engine.audio;

public enum o_2 {
    HMC_SAMPLE_FMT_U8,
    HMC_SAMPLE_FMT_S16,
    HMC_SAMPLE_FMT_FLT
}
