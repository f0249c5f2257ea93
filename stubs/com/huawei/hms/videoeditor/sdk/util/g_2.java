// Stands in for the Huawei Video Editor SDK's codec helper g_2; the app locks on its class while it
// builds codec metadata.
package com.huawei.hms.videoeditor.sdk.util;

public final class g_2 {
}
