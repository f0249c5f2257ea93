package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Freeme identifier service; isAvailable always answers false. */
public final class FreemeHelper implements RomHelper {
    public FreemeHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
