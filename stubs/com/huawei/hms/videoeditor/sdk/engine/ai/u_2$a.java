// Stands in for the Huawei Video Editor SDK's AI colour engine's audio-read callback (u_2$a; the
// SDK can't be had): this$0 is the engine whose sink takes each sample, val$a the decoder it reads.
package com.huawei.hms.videoeditor.sdk.engine.ai;

import app.codec.AudioPcmDecoder;

public class u_2$a implements AudioPcmDecoder.DecodeCallback {
    public u_2 this$0;
    public AudioPcmDecoder val$a;
}
