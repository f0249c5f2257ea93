package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The UiVersion identifier service; isAvailable always answers false. */
public final class UiVersionHelper implements RomHelper {
    public UiVersionHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
