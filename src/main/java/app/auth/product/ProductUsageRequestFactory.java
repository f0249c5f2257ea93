/*
 * Dispatcher for product-usage authorisation. It is built with the callback that receives the
 * result, tags its tasks "AuthResultReq", and for each event hands back a new
 * ProductUsageAuthHandler.
 */
package app.auth.product;

import app.download2.MaterialsAuthCallback;
import app.network.http.NetworkTaskDispatcher;

import com.squareup.moshi.EditorRequestBase;

import event.Event;

public final class ProductUsageRequestFactory extends NetworkTaskDispatcher {
    public ProductUsageRequestFactory(MaterialsAuthCallback callback) {
        super(callback);
    }

    @Override
    public final String getTag() {
        return "AuthResultReq";
    }

    @Override
    public final EditorRequestBase toResponse(Event event) {
        ProductUsageRequest productUsageRequest = (ProductUsageRequest) event;
        return new ProductUsageAuthHandler();
    }
}
