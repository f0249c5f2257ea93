// Stands in for the ByteDance DP SDK's background task base (not served): a Runnable that
// TaskExecutor runs.
package com.bytedance.sdk.dp.proguard.task;

public abstract class Task implements Runnable {
}
