package materials;

/**
 * An event object used to load a URL.
 */
public final class LoadUrlEvent {
    @Override
    public final String toString() {
        // Returns a fixed string, because the class has no fields.
        return "LoadUrlEvent{content=null, previousPosition=0, position=0}";
    }
}
