// Stands in for HMS Network Kit's HttpClient (the kit can't be had): requests are made over
// HttpURLConnection with the builder's TLS settings and timeouts.
package com.huawei.hms.network.httpclient;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {
    final SSLSocketFactory sslSocketFactory;
    final HostnameVerifier hostnameVerifier;
    final int connectTimeout;
    final int readTimeout;

    HttpClient(Builder builder) {
        this.sslSocketFactory = builder.sslSocketFactory;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public Request.Builder newRequest() {
        return new Request.Builder();
    }

    public Submit newSubmit(Request request) {
        return new Submit(this, request);
    }

    public static class Builder {
        SSLSocketFactory sslSocketFactory;
        HostnameVerifier hostnameVerifier;
        int connectTimeout = 10000;
        int readTimeout = 10000;

        public Builder sslSocketFactory(SSLSocketFactory factory, X509TrustManager trustManager) {
            this.sslSocketFactory = factory;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier verifier) {
            this.hostnameVerifier = verifier;
            return this;
        }

        /** Milliseconds. */
        public Builder connectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public Builder writeTimeout(int timeout) {
            return this;
        }

        /** The whole call's limit, in milliseconds: kept as the read timeout. */
        public Builder callTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        /** Connection retries: the stand-in makes one attempt per call. */
        public Builder retryTimeOnConnectionFailure(int times) {
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
