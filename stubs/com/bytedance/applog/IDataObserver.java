// Stands in for ByteDance AppLog's data observer type (com.bytedance.applog, not served); the
// analytics client interface only names it.
package com.bytedance.applog;

public interface IDataObserver {
}
