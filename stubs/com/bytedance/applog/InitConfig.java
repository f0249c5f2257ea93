// Stands in for ByteDance AppLog's start-up configuration (com.bytedance.applog, not served); the
// analytics client interface only names it.
package com.bytedance.applog;

public class InitConfig {
}
