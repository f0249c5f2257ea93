/*
 * Callbacks for a cast device appearing, with optional parent, a type from 0 to 7 and optional
 * name, or being lost.
 */
package screening;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import cast.CastDevice;

public interface DeviceListener {

    void onDeviceFound(@Nullable final CastDevice parent, @IntRange(from = 0, to = 7) int type, @Nullable String name);

    void onDeviceLost(@Nullable CastDevice child);
}
