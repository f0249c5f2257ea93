package bodyseg;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.engine.ai.n_2;

/**
 * The body segmentation of one asset: the asset and the segmentation engine, which is made on the
 * first run and kept for later runs.
 */
public final class BodySegDetector {
    public final HVEAsset asset;
    public n_2 engine;

    public BodySegDetector(HVEAsset asset) {
        this.asset = asset;
    }
}
