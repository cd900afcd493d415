/*
 * Client-side proxy that forwards location updates to a remote listener binder.
 */
package app.core;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationListenerProxy extends RemoteProxy implements LocationListener {

	LocationListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.ILocationListener");
	}

	@Override
	public final void onLocationChanged(Location location) throws RemoteException {
		// The location is written into a fresh request parcel and sent as transaction 1, the code
		// the stub reads back.
		Parcel data = newRequestParcel();
		ParcelUtil.writeParcelable(data, location);
		transact(1, data);
	}
}
