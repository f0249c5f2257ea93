// Stands in for the Huawei Video Editor SDK's parameters of its native speed changer.
package com.huawei.hms.videoeditor.sdk.engine.audio;

public final class AudioSpeedParameters {
}
