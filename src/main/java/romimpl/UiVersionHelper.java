package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The UiVersion identifier service; none is installed on this host. */
public final class UiVersionHelper implements RomHelper {
    public UiVersionHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
