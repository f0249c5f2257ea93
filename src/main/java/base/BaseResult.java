package base;

import dispatch.DispatchResponse;

/**
 * A reply of the material services.
 */
public abstract class BaseResult implements DispatchResponse {
}
