// Stands in for the Huawei Video Editor SDK's text effect style (obfuscated bean.b_2), held by a text
// effect state; no member is called.
package com.huawei.hms.videoeditor.sdk.bean;

public class b_2 {
}
