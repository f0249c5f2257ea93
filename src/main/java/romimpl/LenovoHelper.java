package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Lenovo identifier service; none is installed on this host. */
public final class LenovoHelper implements RomHelper {
    public LenovoHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
