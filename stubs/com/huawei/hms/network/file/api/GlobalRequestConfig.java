// Stands in for HMS Network Kit's GlobalRequestConfig (the kit can't be had): the settings shared by
// a file manager's transfers; the builder a_2 holds the thread pool size in g.
package com.huawei.hms.network.file.api;

public final class GlobalRequestConfig {
    public final int threadPoolSize;

    public GlobalRequestConfig(a_2 builder) {
        this.threadPoolSize = builder.g;
    }

    @Override
    public String toString() {
        return "GlobalRequestConfig{threadPoolSize=" + threadPoolSize + "}";
    }

    public static final class a_2 {
        public int g;
    }
}
