package app.auth.product;

import hms.request.BaseResponse;

/**
 * Holds only the code and message that parseResponse copies over.
 */
public final class ProductUsageResponse extends BaseResponse {
}
