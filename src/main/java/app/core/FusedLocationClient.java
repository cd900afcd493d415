package app.core;

import android.app.Activity;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;

import com.google.android.gms.location.LocationRequest;

/**
 * Client for interacting with the Fused Location Provider.
 */
public final class FusedLocationClient extends ApiClient<Object> {

    /**
     * Requests that location updates be sent to a {@link LocationCallback}.
     *
     * <p>Requires either the
     * {@link android.Manifest.permission#ACCESS_COARSE_LOCATION ACCESS_COARSE_LOCATION} or
     * {@link android.Manifest.permission#ACCESS_FINE_LOCATION ACCESS_FINE_LOCATION} permission.
     */
    @RequiresPermission(anyOf = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    })
    public final Task<Void> requestLocationUpdates(
            LocationRequest request,
            LocationCallback callback,
            @Nullable Looper looper) {
        // The public request is converted to the internal form that goes with the registration.
        LocationRequestInternal requestForDeliver = LocationRequestInternal.from(request);
        // A null looper is allowed here; it goes through Loopers.ensure rather than being used
        // directly.
        ListenerHolder holder =
                ListenerRegistry.createListenerHolder(callback,
                        Loopers.ensure(looper),
                        LocationCallback.class.getSimpleName());
        // Registration and unregistration share holder.key, so a later removal finds this same
        // listener.
        return this.doRegisterEventListener(
                new LocationCallbackRegistration(this, holder, requestForDeliver, holder),
                new LocationUnregistration(this, holder.key));
    }

    /**
     * Builds a status callback that completes the given task source.
     */
    static StatusCallback newStatusCallback(FusedLocationClient client, TaskCompletionSource completer) {
        return new TaskStatusCallback(client, completer);
    }

    public FusedLocationClient(@NonNull Activity activity) {
        // Binds the client to the activity with the location API and an empty options object.
        super(activity, MultiClassKey.API, null, new NoOptions());
    }

    /**
     * Completes a Void task from the result carried by the holder.
     */
    static final class ResultListener extends ResultCallbacks {

        /**
         * @param completer source for the task completed by this listener.
         */
        public ResultListener(TaskCompletionSource<Void> completer) {
            this.completer = completer;
        }


        @Override
        public final void onResult(ResultHolder holder) {
            TaskResults.complete(holder.getResult(), completer);
        }

        private final TaskCompletionSource<Void> completer;
    }
}
