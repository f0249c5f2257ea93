package hairdyeengine;

import android.os.IInterface;

import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelFrameParcel;
import com.huawei.hms.videoeditor.ai.hairdyeing.common.PeltaRelOptionsParcel;

import java.util.List;

/**
 * The hair dyeing module's engine as the kit calls it: init with the model folder, one recoloured
 * result per frame, destroy.
 */
public interface PeltaRelDelegate extends IInterface {
    int init(PeltaRelOptionsParcel options);

    List detect(PeltaRelFrameParcel frame, PeltaRelOptionsParcel options);

    void destroy();
}
