/*
 * Base class for in-process location callbacks: it decodes incoming binder transactions and calls
 * the subclass's result or availability method. It also offers a helper that turns a binder into
 * the callback interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class RemoteLocationCallbackStub extends RemoteInterfaceStub implements RemoteLocationCallback {

	public RemoteLocationCallbackStub() {
		super("com.google.android.gms.location.ILocationCallback");
	}

	public static RemoteLocationCallback asInterface(IBinder iBinder) {
		RemoteLocationCallback locationCallback = null;
		if (iBinder != null) {
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
			// Remote binders are wrapped in RemoteLocationCallbackProxy, which acts as the proxy; a null
			// binder gives null.
			locationCallback = queryLocalInterface instanceof RemoteLocationCallback ? (RemoteLocationCallback) queryLocalInterface : new RemoteLocationCallbackProxy(iBinder);
		}
		return locationCallback;
	}

	/**
	 * Code 1 carries a LocationResult and code 2 a LocationAvailability, each read as one
	 * parcelled object; any other code returns false, so it counts as unhandled here.
	 */
	@Override
	public final boolean dispatchExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case 1:
			onLocationResult(ParcelUtil.readParcelable(data, LocationResult.CREATOR));
			return true;
		case 2:
			onLocationAvailability(ParcelUtil.readParcelable(data, LocationAvailability.CREATOR));
			return true;
		default:
			return false;
		}
	}
}
