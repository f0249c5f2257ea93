package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Lenovo identifier service; isAvailable always answers false. */
public final class LenovoHelper implements RomHelper {
    public LenovoHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
