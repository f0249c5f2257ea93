/*
 * Single query reporting whether something is enabled.
 */
package download.listener;

public interface EnabledCheck {
    boolean isEnabled();
}
