package license.bean;

/**
 * Reply of POST /v1/license/info.
 */
public final class ObtainLicenseResponse {
    public String retCode;
    public String retMsg;
}
