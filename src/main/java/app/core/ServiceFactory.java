package app.core;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's service factory: a Retrofit instance built from a base URL, converter and call
 * adapter factories and a call factory. The system property talvaro.server.url, when set, takes
 * the place of every base URL.
 */
public final class ServiceFactory {
    public static final String SERVER_URL_PROPERTY = "talvaro.server.url";

    public final Retrofit retrofit;

    ServiceFactory(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Keeps the path of the given base URL and puts it under the configured server, or returns
     * the URL as given when no server is configured.
     */
    public static String resolveBaseUrl(String baseUrl) {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        String path = "/";
        if (baseUrl != null) {
            int hostStart = baseUrl.indexOf("://");
            int pathStart = baseUrl.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
            if (pathStart >= 0) {
                path = baseUrl.substring(pathStart);
            }
        }
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
    }

    public static final class Builder {
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        public Call.Factory callFactory;
        private String baseUrl;

        public Builder() {
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(Checks.checkNotNull(factory, "factory == null"));
            return this;
        }

        public Builder callFactory(Call.Factory factory) {
            this.callFactory = Checks.checkNotNull(factory, "factory == null");
            return this;
        }

        public ServiceFactory build() {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(resolveBaseUrl(baseUrl));
            if (callFactory != null) {
                builder.callFactory(callFactory);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : callAdapterFactories) {
                builder.addCallAdapterFactory(factory);
            }
            return new ServiceFactory(builder.build());
        }
    }
}
