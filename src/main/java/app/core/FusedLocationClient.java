package app.core;

import android.app.Activity;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzak;
import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.internal.location.zzbm;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Client for interacting with the Fused Location Provider.
 */
public final class FusedLocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {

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
        zzbd requestForDeliver = zzbd.zza(request);
        // A null looper is allowed here; it goes through zzbm.zza rather than being used
        // directly.
        ListenerHolder holder =
                ListenerHolders.createListenerHolder(callback,
                        zzbm.zza(looper),
                        LocationCallback.class.getSimpleName());
        // Registration and unregistration share the holder's key, so a later removal finds this same
        // listener.
        return this.doRegisterEventListener(
                new LocationCallbackRegistration(this, holder, requestForDeliver, holder),
                new LocationUnregistration(this, holder.getListenerKey()));
    }

    /**
     * Builds a status callback that completes the given task source.
     */
    static zzak newStatusCallback(FusedLocationClient client, TaskCompletionSource completer) {
        return new StatusResultCallback(client, completer);
    }

    public FusedLocationClient(@NonNull Activity activity) {
        // Binds the client to the activity with the location API and an empty options object.
        super(activity, MultiClassKey.API, null, new ApiExceptionMapper());
    }

    /**
     * Completes a Void task from the result carried by the holder.
     */
    static final class ResultListener extends zzak {

        /**
         * @param completer source for the task completed by this listener.
         */
        public ResultListener(TaskCompletionSource<Void> completer) {
            this.completer = completer;
        }


        @Override
        public final void zza(zzad holder) {
            TaskUtil.setResultOrApiException(holder.getStatus(), completer);
        }

        private final TaskCompletionSource<Void> completer;
    }
}
