package manager;

import androidx.collection.SparseArrayCompat;

/**
 * The row delegates of a command adapter, by view type.
 */
public final class ItemViewDelegateManager {

    public final SparseArrayCompat<Object> delegates = new SparseArrayCompat<>();

    public ItemViewDelegateManager(int capacity) {
    }
}
