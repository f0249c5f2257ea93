package recorder;

/**
 * Holds the panel that a recorder callback reports to.
 */
public final class FragmentHolder {
    public final Object target;

    public FragmentHolder(Object target) {
        this.target = target;
    }
}
