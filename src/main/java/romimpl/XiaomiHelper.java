package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Xiaomi identifier service; isAvailable always answers false. */
public final class XiaomiHelper implements RomHelper {
    public XiaomiHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
