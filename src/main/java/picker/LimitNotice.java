package picker;

import android.view.View;

/**
 * The picker view whose selection reached its limit (run as androidx.camera.core.j1_2 kind 5).
 */
public final class LimitNotice {
    public final View owner;

    public LimitNotice(View owner) {
        this.owner = owner;
    }
}
