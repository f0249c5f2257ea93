// Stands in for the Huawei video editor UI's asset crop panel (AssetCropFragment): o is the asset
// being cropped, t the crop view over it.
package com.huawei.hms.videoeditor.ui.mediaeditor.crop;

import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.ui.common.shot.VideoCropView;

public class AssetCropFragment extends Fragment {
    public HVEAsset o;
    public VideoCropView t;
}
