package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Honor identifier service; none is installed on this host. */
public final class HonorHelper implements RomHelper {
    public HonorHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
