/*
 * Plain holder for a voice event's label, type and extra Bundle.
 */
package app.payload;

import android.os.Bundle;

public final class VoiceEvent {
    public String label;
    public int type;
    public Bundle extras;
}
