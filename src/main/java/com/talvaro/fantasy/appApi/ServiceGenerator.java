/*
 * Builds typed API clients for the app's server. A static initializer prepares one shared
 * ServiceFactory builder with a base URL and a lenient Gson JSON converter. A shared HttpClient
 * builder collects the transport settings. createService(Class) sets retry and timeouts, then
 * hands off to the two-argument overload, which adds a header interceptor, installs TLS from the
 * platform's default trust managers, builds the client and asks the factory for an implementation
 * of the given interface. Both builders are static and changed in place, so each call starts from
 * whatever earlier calls left on them.
 */
package com.talvaro.fantasy.appApi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.core.HttpClient;
import app.core.JsonConverterFactory;
import app.core.ReflectiveLookup;
import app.core.ServiceFactory;
import app.core.Timeouts;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class ServiceGenerator {

    /**
     * Shared by every build in this class, so fields set by createService stay set for later
     * builds, including the one in getRetrofit.
     */
    private static HttpClient.Builder httpClient = new HttpClient.Builder();
    private static ServiceFactory.Builder builder ;
    static {
        // The base URL comes from the system property named by SERVER_URL_PROPERTY, and falls back
        // to ReflectiveLookup.hiddenValue when that property is unset.
        builder = new ServiceFactory.Builder()
                .baseUrl(System.getProperty(ServiceFactory.SERVER_URL_PROPERTY, ReflectiveLookup.hiddenValue));
        // Lenient mode lets Gson accept JSON that its strict reader rejects, such as unquoted
        // names or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        builder.addConverterFactory(JsonConverterFactory.create(gson));
    }

    public static <S> S createService(Class<S> serviceClass) {
        httpClient.retryOnConnectionFailure = true;
        // All three durations pass the same "timeout" key to Timeouts.duration, with 120, 90 and
        // 300 seconds respectively.
        httpClient.connectTimeout = Timeouts.duration("timeout", 120, TimeUnit.SECONDS);
        httpClient.readTimeout    = Timeouts.duration("timeout", 90, TimeUnit.SECONDS);
        httpClient.writeTimeout   = Timeouts.duration("timeout", 300, TimeUnit.SECONDS);
        return createService(serviceClass, "");

    }

    public static <S> S createService(
            Class<S> serviceClass, final String authToken) {
        try {
            if (authToken != null) {
                // Every request through this client gets an Authorization header holding the token
                // and a timezone header holding the device's default zone ID, for example
                // "Europe/Paris". header() replaces any existing value rather than appending one.
                httpClient.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();

                        // Request customization: add request headers
                        Request.Builder requestBuilder = original.newBuilder()
                                .header("Authorization", authToken)
                                .header("timezone", TimeZone.getDefault().getID());
                        // Rebuilding with the original method and body keeps the request unchanged
                        // apart from the two headers.
                        Request request = requestBuilder.method(original.method(), original.body())
                                .build();

                        return chain.proceed(request);
                    }
                });
            }
        }catch (Exception e){}
        // Both values come from the platform default trust store, and each helper returns null
        // when its lookup throws.
        httpClient.sslSocketFactory(getSSLSocketFactory(), getX509TrustManager());
        HttpClient client = httpClient.build();

        // The new client becomes the call factory of the shared builder, so the service built next
        // sends through it.
        ServiceFactory retrofit = builder
                .callFactory(client)
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Builds a client from the shared HttpClient builder as it stands. Nothing here sets timeouts,
     * interceptors or TLS.
     */
    public static ServiceFactory getRetrofit(){
        return builder
                .callFactory(httpClient.build())
                .build();
    }

    private static X509TrustManager getX509TrustManager() {
        try {
            // Returns the first X509 manager the default factory offers. It returns null if there
            // is none, or if the key store or algorithm lookup fails.
            for (TrustManager manager : getWrappedTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (KeyStoreException | NoSuchAlgorithmException e) {
        }
        return null;
    }

    private static SSLSocketFactory getSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;

        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // A null key manager array means no client certificate is offered; the default trust
            // managers decide which server certificates are accepted.
            sc.init(null, getWrappedTrustManagers(), new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (KeyManagementException | KeyStoreException | NoSuchAlgorithmException e) {
        }

        return ssfFactory;
    }

    // Trust managers backed by the platform's default trust store
    private static TrustManager[] getWrappedTrustManagers() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }

    private static String bodyToString(Request request) {

        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            if (!copy.url().toString().contains(".apk"))
                copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
