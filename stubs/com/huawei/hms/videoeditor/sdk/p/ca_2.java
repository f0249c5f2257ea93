// Stands in for the Huawei Video Editor SDK's seek callback (obfuscated p.ca_2): the timeline's seek
// takes one; this stand-in carries nothing.
package com.huawei.hms.videoeditor.sdk.p;

public final class ca_2 {
}
