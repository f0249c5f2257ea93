package requestcontext;

import requestconfig.RequestConfig;

/**
 * Where a material request hands its reply.
 */
public interface RequestContext extends RequestConfig {
}
