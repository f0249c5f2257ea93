package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The OppoCompat identifier service; none is installed on this host. */
public final class OppoCompatHelper implements RomHelper {
    public OppoCompatHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
