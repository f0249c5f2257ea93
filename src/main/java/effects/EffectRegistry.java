package effects;

import event.Event;

import java.util.HashMap;

import app.request.ListRequest;

/**
 * Represents all registered effect handlers.
 */
public final class EffectRegistry {

    public static final EffectRegistry INSTANCE = new EffectRegistry();
    /**
     * Maps event identifiers to their effect handlers.
     */
    public final HashMap<String, TraceSpan> handlers;

    public EffectRegistry() {
        new HashMap<>();
        handlers = new HashMap<>();
    }

    /**
     * @param request The request to process.
     * @return The handler registered for the identifier of the request's event, or null.
     */
    public final TraceSpan findHandler(ListRequest request) {
        final Event effect = request.event;
        Object identifierValue;
        final String identifier;
        if (effect != null && (identifierValue = effect.getIdentifier()) instanceof String) {
            identifier = (String)identifierValue;
        } else {
            identifier = "";
        }
        return handlers.get(identifier);
    }

}
