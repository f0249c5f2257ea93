/*
 * Builds an HttpClient that uses an app-specific SSL socket factory and trust manager, a shared
 * hostname verifier, and fixed timeouts. Creating the SSL pieces can throw several checked
 * exceptions. Each one is only logged, so a client is returned either way.
 */
package app.media4;

import android.content.Context;

import logging.Logger2;

import com.huawei.hms.network.httpclient.HttpClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.AppTrustManager;
import ssl.SslUtil;

/**
 * Http client factory
 *
 */
public final class HttpClientFactory {

    /**
     * create a http client.
     *
     * @return http client
     */
    public static HttpClient createHttpClient(Context context) {
        HttpClient.Builder builder = new HttpClient.Builder();
        try {
            // Building the socket factory is the step that can throw. If it does, sslSocketFactory
            // is never called and the builder keeps its own socket settings.
            builder.sslSocketFactory(SslUtil.createSslSocketFactory(context), new AppTrustManager(context));
        } catch (IOException e) {
            Logger2.log(e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Logger2.log(e.getMessage());
        } catch (CertificateException e) {
            Logger2.log(e.getMessage());
        } catch (KeyStoreException e) {
            Logger2.log(e.getMessage());
        } catch (IllegalAccessException e) {
            Logger2.log(e.getMessage());
        } catch (KeyManagementException e) {
            Logger2.log(e.getMessage());
        }

        // The connect timeout is 10000, and the read and write timeouts are each 20000, in the
        // units the builder expects. The hostname verifier is applied even if the SSL setup above
        // failed.
        builder.hostnameVerifier(SslUtil.HOSTNAME_VERIFIER).connectTimeout(10000).readTimeout(20000).writeTimeout(20000);
        return builder.build();
    }
}
