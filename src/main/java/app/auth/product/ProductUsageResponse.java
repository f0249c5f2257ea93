package app.auth.product;

import hms.request.BaseResponse;

/**
 * The authorisation of a material's use: its code and result, the time stamp, validity and the
 * server's signature over them, handed on to the signed download-URL request.
 */
public final class ProductUsageResponse extends BaseResponse {
    public String authCode;
    public String authResult;
    public String ts;
    public String validPeriod;
    public String signature;
}
