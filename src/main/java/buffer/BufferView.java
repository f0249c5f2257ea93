package buffer;

import java.util.List;

/**
 * A view on a request's header list.
 */
public final class BufferView {
    public final List<?> data;

    public BufferView(List<?> data) {
        this.data = data;
    }
}
