package network;

/**
 * The body a request sends.
 */
public interface RequestBody {
}
