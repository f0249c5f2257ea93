package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Generic identifier service; isAvailable always answers false. */
public final class GenericHelper implements RomHelper {
    public GenericHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
