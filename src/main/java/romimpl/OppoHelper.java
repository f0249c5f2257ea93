package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Oppo identifier service; isAvailable always answers false. */
public final class OppoHelper implements RomHelper {
    public OppoHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
