/*
 * A RequestConfig with no calls of its own, only a distinct type.
 */
package requestconfig;

public interface AlsNameConfig extends RequestConfig {
}
