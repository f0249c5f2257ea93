/*
 * Groups one nested RequestConfig subtype that adds no methods.
 */
package requestconfig;

public final class TaskConfigs {
    public interface DivideTaskConfig extends RequestConfig {
    }
}
