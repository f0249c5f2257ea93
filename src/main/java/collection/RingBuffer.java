package collection;

/**
 * A fixed-size ring of the latest values. Its owner writes slots itself: {@code last} is the newest
 * slot and {@code first} the oldest, both -1 while empty; {@link #get(int)} counts from the oldest.
 */
public class RingBuffer {
    public final int capacity;
    public final Object elements;
    public int first = -1;
    public int last = -1;

    public RingBuffer() {
        this(3);
    }

    public RingBuffer(int capacity) {
        this.capacity = capacity;
        this.elements = new Object[capacity];
    }

    public int size() {
        if (last == -1) {
            return 0;
        }
        return last >= first ? last - first + 1 : capacity - first + last + 1;
    }

    public Object get(int index) {
        return ((Object[]) elements)[(first + index) % capacity];
    }
}
