package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Aosp identifier service; isAvailable always answers false. */
public final class AospHelper implements RomHelper {
    public AospHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
