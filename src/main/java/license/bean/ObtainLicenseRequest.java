/*
 * Holds a request type fixed at construction; appId and productId are assigned afterwards.
 */
package license.bean;

/**
 * Body of POST /v1/license/info.
 */
public final class ObtainLicenseRequest {
    public final int type;
    public String appId;
    public String productId;

    public ObtainLicenseRequest(int type) {
        this.type = type;
    }
}
