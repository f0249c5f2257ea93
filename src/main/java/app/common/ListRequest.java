package app.common;

/**
 * A material request that carries a list of ids (columns or materials) as its value.
 */
public final class ListRequest {
    public final Object value;

    public ListRequest(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ListRequest{value=" + value + '}';
    }
}
