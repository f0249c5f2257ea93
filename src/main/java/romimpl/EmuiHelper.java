package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Emui identifier service; isAvailable always answers false. */
public final class EmuiHelper implements RomHelper {
    public EmuiHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
