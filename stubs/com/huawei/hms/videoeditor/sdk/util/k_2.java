// Stands in for the Huawei Video Editor SDK's comparator k_2: orders cache names (decimal times in
// microseconds) by their numeric value.
package com.huawei.hms.videoeditor.sdk.util;

import java.util.Comparator;

public final class k_2 implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Long.compare(Long.parseLong(String.valueOf(first)), Long.parseLong(String.valueOf(second)));
    }
}
