// Stands in for HMS Network Kit's embedded protocol names (not served).
package com.huawei.hms.network.embedded;

public enum r9_2 {
    HTTP_1_1, HTTP_2
}
