/*
 * Registration step for a location listener: when run against the client, it passes the stored
 * request and listener along with a FusedLocationClient.ResultListener that wraps the task
 * completion source.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;

final class LocationCallbackRegistration extends RegisterListenerMethod {

	private final zzbd request;
	private final ListenerHolder listener;

	LocationCallbackRegistration(FusedLocationClient fusedLocationClient, ListenerHolder listenerHolder, zzbd request, ListenerHolder listener) {
		super(listenerHolder);
		this.request = request;
		this.listener = listener;
	}

	/**
	 * The client passed in must be a zzaz, or the cast throws ClassCastException.
	 */
	@Override
	public final void registerListener(Api.AnyClient apiClientBuilder, TaskCompletionSource taskCompleter) throws RemoteException {
		((zzaz) apiClientBuilder).zza(request, listener, new FusedLocationClient.ResultListener(taskCompleter));
	}
}
