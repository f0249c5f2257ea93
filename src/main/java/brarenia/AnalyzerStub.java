/*
 * A LoadListener that keeps no state; its constructor ignores the callback it receives.
 */
package brarenia;

import ai.task.ModelDownloadCallback;

import ai.localmodel.LoadListener;

public final class AnalyzerStub implements LoadListener {
    public AnalyzerStub(ModelDownloadCallback modelDownloadCallback) {
    }
}
