// Stands in for HMS Network Kit's RestClient (the kit can't be had): a service interface's
// methods become Submits of the given HttpClient, the verb from the method's annotation and the
// address, headers and body from its annotated parameters.
package com.huawei.hms.network.restclient;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Request;
import com.huawei.hms.network.httpclient.RequestBody;
import com.huawei.hms.network.restclient.anno.Body;
import com.huawei.hms.network.restclient.anno.DELETE;
import com.huawei.hms.network.restclient.anno.GET;
import com.huawei.hms.network.restclient.anno.HeaderMap;
import com.huawei.hms.network.restclient.anno.POST;
import com.huawei.hms.network.restclient.anno.Url;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

public class RestClient {
    private final HttpClient httpClient;

    RestClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return httpClient.newSubmit(toRequest(method, args));
                });
    }

    private Request toRequest(Method method, Object[] args) {
        Request.Builder builder = httpClient.newRequest();
        builder.method(method.isAnnotationPresent(GET.class) ? "GET"
                : method.isAnnotationPresent(DELETE.class) ? "DELETE"
                : method.isAnnotationPresent(POST.class) ? "POST" : "GET");
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Url) {
                    builder.url((String) args[i]);
                } else if (annotation instanceof HeaderMap && args[i] != null) {
                    for (Map.Entry<?, ?> header : ((Map<?, ?>) args[i]).entrySet()) {
                        builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                    }
                } else if (annotation instanceof Body && args[i] != null) {
                    builder.requestBody((RequestBody) args[i]);
                }
            }
        }
        return builder.build();
    }

    public static class Builder {
        private HttpClient httpClient;

        public Builder httpClient(HttpClient httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        public RestClient build() {
            return new RestClient(httpClient != null ? httpClient : new HttpClient.Builder().build());
        }
    }
}
