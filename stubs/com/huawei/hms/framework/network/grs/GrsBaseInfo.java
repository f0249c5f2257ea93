// Stand-in for HMS GRS (global route service) base info: the service country that a route is asked for.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String serCountry;

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }
}
