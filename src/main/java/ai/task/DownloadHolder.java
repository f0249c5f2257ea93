/*
 * Mutable state for a model download: a retry counter and the BeautyAnalyzer it refers to.
 */
package ai.task;

import brarenia.BeautyAnalyzer;

/**
 * 模型下载状态保存
 *
 */

public final class DownloadHolder {
    // 重试次数
    public int retryCount;
    public BeautyAnalyzer task;
}
