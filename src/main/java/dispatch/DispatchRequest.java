package dispatch;

/**
 * A request of the audio editor's dispatch layer: the path on the service its parameters go to.
 */
public abstract class DispatchRequest {
    public final String path;

    protected DispatchRequest(String path) {
        this.path = path;
    }
}
