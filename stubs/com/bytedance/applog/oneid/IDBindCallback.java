// Stands in for ByteDance AppLog's identity binding callback (com.bytedance.applog, not served);
// the analytics client interface only names it.
package com.bytedance.applog.oneid;

public interface IDBindCallback {
}
