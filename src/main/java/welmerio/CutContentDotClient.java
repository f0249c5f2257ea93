/*
 * Dispatches CutContentDotRequest events under the tag WelmerioReq and supplies a new
 * CutContentDotHandler for each one. The constructor only forwards the callback to
 * NetworkTaskDispatcher.
 */
package welmerio;

import app.download2.PotCallback;
import app.network.http.NetworkTaskDispatcher;
import com.squareup.moshi.EditorRequestBase;
import event.Event;

public final class CutContentDotClient extends NetworkTaskDispatcher {
    public CutContentDotClient(PotCallback listener) {
        super(listener);
    }

    @Override
    public final String getTag() {
        return "WelmerioReq";
    }

    @Override
    public final EditorRequestBase toResponse(Event targetEvent) {
        // The cast throws ClassCastException for any other event type, although the handler does
        // not take the event.
        CutContentDotRequest event = (CutContentDotRequest) targetEvent;
        return new CutContentDotHandler();
    }
}
