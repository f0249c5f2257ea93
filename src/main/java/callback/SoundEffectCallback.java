package callback;

import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.videoeditor.ui.mediaeditor.audio.viewmodel.SoundEffectViewModel;

import java.util.List;

/** Hears a sound-effect request: the effects found or its failure go to the panel's view model. */
public class SoundEffectCallback {
    public final SoundEffectViewModel viewModel;

    public SoundEffectCallback(SoundEffectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onResult(List<Object> items) {
        viewModel.items.postValue(items);
    }

    public void onError(MaterialsException e) {
        viewModel.error.postValue(e.getMessage());
    }
}
