// Stands in for ByteDance AppLog's OAID observer (com.bytedance.applog, not served): told the
// device's OAID once it is loaded; the stand-in device has none.
package com.bytedance.applog;

public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    final class Oaid {
        public final String id;

        public Oaid(String id) {
            this.id = id;
        }
    }
}
