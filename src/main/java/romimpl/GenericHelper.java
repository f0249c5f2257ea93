package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Generic identifier service; none is installed on this host. */
public final class GenericHelper implements RomHelper {
    public GenericHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
