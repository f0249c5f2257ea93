package app.listener;

import app.download2.MaterialsListener;
import app.material.MaterialsCutContentResp;

/**
 * Hears the result of a materials query: a page of materials, or the failure.
 */
public interface CutContentResultListener extends MaterialsListener<MaterialsCutContentResp> {
}
