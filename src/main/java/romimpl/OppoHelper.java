package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Oppo identifier service; none is installed on this host. */
public final class OppoHelper implements RomHelper {
    public OppoHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
