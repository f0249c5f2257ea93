// Stands in for the Huawei Video Editor SDK's word engine's typesetting result.
package com.huawei.hms.videoeditor.sdk.engine.word;

public class TypesettingResult {
}
