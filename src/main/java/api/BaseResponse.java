package api;

import base.BaseResult;

/**
 * Base of the material services' replies.
 */
public class BaseResponse extends BaseResult {
}
