/*
 * Adds nothing to RequestConfig; it only names a separate config type.
 */
package requestconfig;

public interface DivideAudioConfig extends RequestConfig {
}
