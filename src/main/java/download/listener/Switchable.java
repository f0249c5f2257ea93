/*
 * Something that can be switched on or off and stopped.
 */
package download.listener;

public interface Switchable {
    void setActive(boolean active);
    void stop();
}
