package romimpl;

import android.content.Context;

import rom.RomHelper;

/** The Xiaomi identifier service; none is installed on this host. */
public final class XiaomiHelper implements RomHelper {
    public XiaomiHelper(Context context) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
