/*
 * Carries the inputs of one product-usage authorisation call: the material, strategy tag and type
 * for the POST body, and whether the call goes out without an access token.
 */
package app.auth.product;

import app.network.http.HttpRequestEvent;

public final class ProductUsageRequest extends HttpRequestEvent {
    public String materialId;
    public String strategyTag;
    public int type;
    public boolean anonymous;

    public ProductUsageRequest() {
        super("/v1/petalvideoeditor/orderAuth/product/usage");
        this.anonymous = true;
    }

    public int getType() {
        return this.type;
    }

    public ProductUsageRequest(String path, boolean anonymous) {
        super(path);
        // The first assignment is overwritten at once, so the argument alone decides anonymous.
        this.anonymous = true;
        this.anonymous = anonymous;
    }
}
