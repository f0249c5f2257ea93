// Stands in for HMS Network Kit's file-transfer request base a_2 (the kit can't be had): c the
// request's global config, g its name, i its id.
package com.huawei.hms.network.file.api;

public abstract class a_2 {
    public GlobalRequestConfig c;
    public String g;
    public long i;

    protected a_2(GlobalRequestConfig config) {
        this.c = config;
    }
}
