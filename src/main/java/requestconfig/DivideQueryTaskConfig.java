/*
 * A marker subtype of RequestConfig that declares no further methods.
 */
package requestconfig;

public interface DivideQueryTaskConfig extends RequestConfig {
}
