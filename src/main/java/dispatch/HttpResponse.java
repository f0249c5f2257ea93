package dispatch;

/**
 * A reply of the material services, read from their JSON.
 */
public interface HttpResponse extends DispatchResponse {
}
