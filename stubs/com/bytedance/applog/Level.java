// Stands in for ByteDance AppLog's log level (com.bytedance.applog, not served); the analytics
// client interface only names it.
package com.bytedance.applog;

public enum Level {
}
