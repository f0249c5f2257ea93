/*
 * A lazily created singleton with no state; getInstance creates it on the first call under the
 * class lock.
 */
package hms.request;

public final class InstanceHolder {

    public static InstanceHolder instance;

    public static InstanceHolder getInstance() {
        synchronized (InstanceHolder.class) {
            if (instance == null) {
                instance = new InstanceHolder();
            }
        }
        return instance;
    }
}
