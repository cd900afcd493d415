package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;
import android.os.RemoteException;

/**
 * Registers the listener with the location service; the result listener completes the task once
 * the service replies.
 */
final class LocationCallbackRegistration extends ListenerRegistrationMethod {

	private final LocationRequestInternal request;
	private final ListenerHolder listener;

	/**
	 * The client argument is not stored; only the request and listener are kept.
	 */
	LocationCallbackRegistration(FusedLocationClient fusedLocationClient, ListenerHolder listenerHolder, LocationRequestInternal request, ListenerHolder listener2) {
		super(listenerHolder);
		this.request = request;
		listener = listener2;
	}

	@Override
	public final void registerListener(ApiDefinition.ApiClientBuilder apiClientBuilder, TaskCompleter taskCompleter) throws RemoteException {
		((GameServiceClient) apiClientBuilder).requestLocationUpdates(request, listener, new FusedLocationClient.ResultListener(taskCompleter));
	}
}
