package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The app's HTTP client: an OkHttp client made from the builder's timeouts (milliseconds),
 * interceptors, retry flag and TLS settings.
 */
public final class HttpClient implements Call.Factory {
    public final OkHttpClient client;

    public HttpClient(Builder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(builder.retryOnConnectionFailure);
        final HttpUrl server = serverUrl();
        if (server != null) {
            // Requests to any other host (absolute URLs given per call included) go to the
            // configured server, keeping their path and query.
            okBuilder.addInterceptor(chain -> {
                Request request = chain.request();
                if (request.url().host().equals(server.host()) && request.url().port() == server.port()) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host())
                        .port(server.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        for (Interceptor interceptor : builder.interceptors) {
            okBuilder.addInterceptor(interceptor);
        }
        if (builder.sslSocketFactory != null && builder.trustManager != null) {
            okBuilder.sslSocketFactory(builder.sslSocketFactory, builder.trustManager);
        }
        this.client = okBuilder.build();
    }

    private static HttpUrl serverUrl() {
        String server = System.getProperty(ServiceFactory.SERVER_URL_PROPERTY);
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public static final class Builder {
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
        public int writeTimeout = 10000;
        public boolean retryOnConnectionFailure = true;
        public final List<Interceptor> interceptors = new ArrayList<>();
        SSLSocketFactory sslSocketFactory;
        X509TrustManager trustManager;

        public Builder() {
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(Checks.checkNotNull(interceptor, "interceptor == null"));
            return this;
        }

        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            return this;
        }

        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
