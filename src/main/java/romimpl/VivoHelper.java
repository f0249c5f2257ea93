package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Vivo identifier service; isAvailable always answers false. */
public final class VivoHelper implements RomHelper {
    public VivoHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
