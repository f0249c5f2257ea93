// Stands in for the Huawei Video Editor SDK's word engine's typesetting parameters.
package com.huawei.hms.videoeditor.sdk.engine.word;

public class TypesettingParams {
}
