package request;

/**
 * A sound material query: the keyword (or category id) that the list is asked for.
 */
public final class ContentRequest {
    public String keyword;
}
