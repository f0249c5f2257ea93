// Stand-in for the Huawei secure-intent library (not served): an Intent copy that the code reads
// extras from.
package com.huawei.secure.android.common.intent;

import android.content.Intent;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }
}
