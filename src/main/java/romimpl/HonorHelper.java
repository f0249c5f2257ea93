package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Honor identifier service; isAvailable always answers false. */
public final class HonorHelper implements RomHelper {
    public HonorHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
