// Stands in for the Huawei Video Editor SDK's HVEImageAsset (a still image placed on a lane).
package com.huawei.hms.videoeditor.sdk.asset;

public class HVEImageAsset extends d {
}
