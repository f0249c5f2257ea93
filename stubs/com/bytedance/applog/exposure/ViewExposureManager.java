// Stands in for ByteDance AppLog's view exposure tracker (com.bytedance.applog, not served); the
// analytics client interface only names it.
package com.bytedance.applog.exposure;

public class ViewExposureManager {
}
