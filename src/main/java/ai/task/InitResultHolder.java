/*
 * Mutable box whose analyzer field ApkDownloadCallback fills when the detector is ready.
 */
package ai.task;

import videoselection.kit.VideoSelectionAnalyzer;

public final class InitResultHolder {
  public VideoSelectionAnalyzer initResult;
}
