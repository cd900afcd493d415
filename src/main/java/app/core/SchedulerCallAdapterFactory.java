package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Turns service methods that return Single or Observable into streams that run the call on the
 * given scheduler. A successful response emits its body (or the whole Response when that is the
 * declared type); any other status ends the stream with an HttpException.
 */
public final class SchedulerCallAdapterFactory extends CallAdapter.Factory {
    private final Scheduler scheduler;

    public SchedulerCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final Class<?> rawType = getRawType(returnType);
        if (rawType != Single.class && rawType != Observable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized");
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final boolean wholeResponse = getRawType(observableType) == Response.class;
        final Type responseType = wholeResponse
                ? getParameterUpperBound(0, (ParameterizedType) observableType) : observableType;
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Object adapt(Call<Object> call) {
                Single<Object> single = Single.create(emitter -> {
                    Call<Object> running = call.clone();
                    emitter.setCancellable(running::cancel);
                    Response<Object> response = running.execute();
                    if (wholeResponse) {
                        emitter.onSuccess(response);
                    } else if (response.isSuccessful() && response.body() != null) {
                        emitter.onSuccess(response.body());
                    } else {
                        emitter.tryOnError(new HttpException(response));
                    }
                });
                single = single.subscribeOn(scheduler);
                return rawType == Observable.class ? single.toObservable() : single;
            }
        };
    }
}
