package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Removes the location callback registered under the key; the status callback completes the task
 * once the location service replies.
 */
final class LocationUnregistration extends UnregisterListenerMethod {
    private final FusedLocationClient client;

    LocationUnregistration(FusedLocationClient client, ListenerHolder.ListenerKey key) {
        super(key);
        this.client = client;
    }

    @Override
    protected final void unregisterListener(Api.AnyClient locationClient, TaskCompletionSource source) throws RemoteException {
        try {
            ((zzaz) locationClient).zzb(getListenerKey(), FusedLocationClient.newStatusCallback(client, source));
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
