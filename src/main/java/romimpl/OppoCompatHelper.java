package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The OppoCompat identifier service; isAvailable always answers false. */
public final class OppoCompatHelper implements RomHelper {
    public OppoCompatHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
