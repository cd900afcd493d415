/*
 * Builds and caches the app's HTTP service clients, and also acts as a Glide encoder for drawable
 * resources. Each create method assembles a ServiceFactory from three parts: a new HTTP client
 * with 50 second connect and 70 second read timeouts, a Gson JSON converter, and a call adapter
 * factory given RxJava's io scheduler. The methods differ only in base URL and in the interceptor
 * on the client. The static getters build a service from one of these factories on their first
 * call and keep it in a static field, so later calls reuse it. Separately, the two-argument
 * constructor supplies a bitmap pool and a bitmap encoder, so that encode can unwrap
 * BitmapDrawable resources and pass them on.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.gson.Gson;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

public final class ApiClients implements ResourceEncoder {
    /**
     * Cached by getQuizApiService and null until its first call; because the field is public and
     * mutable, setting it back to null makes the next call rebuild it.
     */
    public static ApiService quizApiService;

    /**
     * Leaves bitmapPool and bitmapEncoder null, so an instance made this way cannot serve
     * getEncodeStrategy or encode; it gives access only to the static members.
     */
    public ApiClients() {
    }

    /**
     * Builds the service only while apiService is null. Unlike the other getters, it puts
     * TrimmingInterceptor on the client, so each response body reaches the converter trimmed and
     * typed as application/json.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            HttpClient.Builder clientBuilder = new HttpClient.Builder();
            // These timeouts, 50 seconds to connect and 70 seconds to read, are the same ones set
            // by createHttpClient, createQuizRetrofit and createApisRetrofitWithLogging.
            clientBuilder.connectTimeout = Timeouts.of("timeout", 50L, TimeUnit.SECONDS);
            clientBuilder.readTimeout = Timeouts.of("timeout", 70L, TimeUnit.SECONDS);
            TrimmingInterceptor interceptor = new TrimmingInterceptor();
            clientBuilder.interceptors.add(interceptor);
            ServiceFactory.Builder factoryBuilder = new ServiceFactory.Builder().baseUrl("https://events.appbackend.example/");
            Gson gson = new Gson();
            JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
            factoryBuilder.converterFactories.add(Checks.checkNotNull(converterFactory, "factory == null"));
            Scheduler scheduler = Schedulers.io();
            if (scheduler == null) {
                throw new NullPointerException("scheduler == null");
            }
            SchedulerCallAdapterFactory callAdapterFactory = new SchedulerCallAdapterFactory(scheduler);
            factoryBuilder.callAdapterFactories.add(Checks.checkNotNull(callAdapterFactory, "factory == null"));
            // The client is built from clientBuilder at this point, so the timeouts and the
            // interceptor must be added to the builder before this line.
            factoryBuilder.callFactory = Checks.checkNotNull(Checks.checkNotNull(new HttpClient(clientBuilder), "client == null"), "factory == null");
            ServiceFactory serviceFactory = factoryBuilder.build();
            // The interface is validated before a proxy is created for it; getQuizApiService keeps
            // the same order.
            Checks.validateServiceInterface(ApiService.class);
            // Dynamic proxy that turns the service interface calls into requests
            apiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                    new ServiceProxyHandler(serviceFactory, ApiService.class));
        }
        return apiService;
    }

    /**
     * Each getter below creates its service on the first call and returns that same instance on
     * later calls.
     */
    public static ServiceFactory getServiceFactory() {
        // Returns a new factory on every call rather than a cached one; the factory is the logging
        // variant for the apis base URL.
        return createApisRetrofitWithLogging();
    }

    /**
     * Takes its factory from getServiceFactory, so this service uses the same base URL as
     * getAppApisRetrofit but sends through LoggingInterceptor instead of HeaderInterceptor.
     */
    public static ApiService getQuizApiService() {
        if (quizApiService == null) {
            ServiceFactory factory = getServiceFactory();
            Checks.validateServiceInterface(ApiService.class);
            quizApiService = (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                    new ServiceProxyHandler(factory, ApiService.class));
        }
        return quizApiService;
    }

    /**
     * Shares createQuizRetrofit with getQuizTRansApiClient, but each getter builds its own
     * factory, so the two services hold separate HTTP clients.
     */
    public static ApiService getQuizRefundApi() {
        if (gameApiService == null) {
            gameApiService = createQuizRetrofit().create(ApiService.class);
        }
        return gameApiService;
    }

    /**
     * Built from createApisRetrofit, whose client comes from createHttpClient.
     */
    public static QuizApiService getAppApisRetrofit() {
        if (quizService == null) {
            quizService = createApisRetrofit().create(QuizApiService.class);
        }
        return quizService;
    }

    public static QuizApiService getQuizTRansApiClient() {
        if (otherQuizService == null) {
            otherQuizService = createQuizRetrofit().create(QuizApiService.class);
        }
        return otherQuizService;
    }

    /**
     * Built from createGameRetrofit, which sets up its client like the apis factory but uses a
     * different base URL.
     */
    public static GamingApi getGameApi() {
        if (gamingApi == null) {
            gamingApi = createGameRetrofit().create(GamingApi.class);
        }
        return gamingApi;
    }

    /**
     * Cached services for the getters above; each one stays null until its getter first runs.
     */
    public static ApiService gameApiService;
    public static QuizApiService quizService;
    public static GamingApi gamingApi;
    private static ApiService apiService;
    public static QuizApiService otherQuizService;
    /**
     * Set only by the two-argument constructor; encode wraps each extracted bitmap with this pool.
     */
    private BitmapPool bitmapPool;
    /**
     * Receives every encode and getEncodeStrategy call; this class only turns the drawable
     * resource into a bitmap resource before handing it on.
     */
    private ResourceEncoder<Bitmap> bitmapEncoder;

    public ApiClients(BitmapPool bitmapPool, ResourceEncoder<Bitmap> encoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = encoder;
    }

    /**
     * Returns whatever strategy the wrapped bitmap encoder reports for the same options.
     */
    @NonNull
    @Override
    public final EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public final boolean encode(@NonNull Object typeName, @NonNull File file, @NonNull Options options) {
        // typeName must be a Resource holding a BitmapDrawable, or the casts
        // throw ClassCastException. Its bitmap is wrapped with the pool before the wrapped encoder
        // sees it.
        Resource<?> result = (Resource<?>) typeName;
        return bitmapEncoder.encode(
                new BitmapResource(((BitmapDrawable) result.get()).getBitmap(), bitmapPool),
                file, options);
    }

    /**
     * Makes a new client with HeaderInterceptor on each call; createApisRetrofit and
     * createGameRetrofit each call it, so their factories never share a client.
     */
    private static HttpClient createHttpClient() {
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.connectTimeout = Timeouts.of("timeout", 50L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = Timeouts.of("timeout", 70L, TimeUnit.SECONDS);
        HeaderInterceptor interceptor = new HeaderInterceptor();
        clientBuilder.interceptors.add(interceptor);
        return new HttpClient(clientBuilder);
    }

    /**
     * Builds a factory for the apis base URL with HeaderInterceptor, new on each call; it is
     * cached only through getAppApisRetrofit.
     */
    public static ServiceFactory createApisRetrofit() {
        ServiceFactory.Builder factoryBuilder = new ServiceFactory.Builder().baseUrl("https://apis.appbackend.example/");
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        factoryBuilder.converterFactories.add(Checks.checkNotNull(converterFactory, "factory == null"));
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerCallAdapterFactory callAdapterFactory = new SchedulerCallAdapterFactory(scheduler);
        factoryBuilder.callAdapterFactories.add(Checks.checkNotNull(callAdapterFactory, "factory == null"));
        factoryBuilder.callFactory = Checks.checkNotNull(Checks.checkNotNull(createHttpClient(), "client == null"), "factory == null");
        return factoryBuilder.build();
    }

    /**
     * Assembled the same way as createApisRetrofit; only the base URL differs.
     */
    public static ServiceFactory createGameRetrofit() {
        ServiceFactory.Builder factoryBuilder = new ServiceFactory.Builder().baseUrl("https://gameapis.appbackend.example/");
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        factoryBuilder.converterFactories.add(Checks.checkNotNull(converterFactory, "factory == null"));
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerCallAdapterFactory callAdapterFactory = new SchedulerCallAdapterFactory(scheduler);
        factoryBuilder.callAdapterFactories.add(Checks.checkNotNull(callAdapterFactory, "factory == null"));
        factoryBuilder.callFactory = Checks.checkNotNull(Checks.checkNotNull(createHttpClient(), "client == null"), "factory == null");
        return factoryBuilder.build();
    }

    /**
     * Builds its client inline with the same timeouts and HeaderInterceptor that createHttpClient
     * uses, then points the factory at its own base URL.
     */
    public static ServiceFactory createQuizRetrofit() {
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.connectTimeout = Timeouts.of("timeout", 50L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = Timeouts.of("timeout", 70L, TimeUnit.SECONDS);
        HeaderInterceptor interceptor = new HeaderInterceptor();
        clientBuilder.interceptors.add(interceptor);
        ServiceFactory.Builder factoryBuilder = new ServiceFactory.Builder().baseUrl("https://qz.appbackend.example/quiz/v1/");
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        factoryBuilder.converterFactories.add(Checks.checkNotNull(converterFactory, "factory == null"));
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerCallAdapterFactory callAdapterFactory = new SchedulerCallAdapterFactory(scheduler);
        factoryBuilder.callAdapterFactories.add(Checks.checkNotNull(callAdapterFactory, "factory == null"));
        factoryBuilder.callFactory = Checks.checkNotNull(Checks.checkNotNull(new HttpClient(clientBuilder), "client == null"), "factory == null");
        return factoryBuilder.build();
    }

    /**
     * Uses the same base URL as createApisRetrofit, but its client carries LoggingInterceptor
     * instead of HeaderInterceptor; getServiceFactory reaches the API through this method.
     */
    public static ServiceFactory createApisRetrofitWithLogging() {
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.connectTimeout = Timeouts.of("timeout", 50L, TimeUnit.SECONDS);
        clientBuilder.readTimeout = Timeouts.of("timeout", 70L, TimeUnit.SECONDS);
        LoggingInterceptor interceptor = new LoggingInterceptor();
        clientBuilder.interceptors.add(interceptor);
        ServiceFactory.Builder factoryBuilder = new ServiceFactory.Builder().baseUrl("https://apis.appbackend.example/");
        Gson gson = new Gson();
        JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
        factoryBuilder.converterFactories.add(Checks.checkNotNull(converterFactory, "factory == null"));
        Scheduler scheduler = Schedulers.io();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        SchedulerCallAdapterFactory callAdapterFactory = new SchedulerCallAdapterFactory(scheduler);
        factoryBuilder.callAdapterFactories.add(Checks.checkNotNull(callAdapterFactory, "factory == null"));
        factoryBuilder.callFactory = Checks.checkNotNull(Checks.checkNotNull(new HttpClient(clientBuilder), "client == null"), "factory == null");
        return factoryBuilder.build();
    }
}
