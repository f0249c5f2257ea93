// Stands in for the Huawei Audio Editor SDK's FFmpeg command runner (native, can't be had): there is
// no FFmpeg here, so every command fails (1).
package com.huawei.hms.audioeditor.sdk.ffmepg;

public class FFmpegCmd {

    public static int run(int argc, String[] argv) {
        return 1;
    }
}
