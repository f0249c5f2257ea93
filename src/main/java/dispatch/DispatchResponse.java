package dispatch;

/**
 * A reply of the dispatch layer, read from the service's JSON.
 */
public interface DispatchResponse {
}
