/*
 * Base class for in-process location listeners: incoming binder transactions are decoded here and
 * routed to the subclass's onLocationChanged.
 */
package app.core;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub extends RemoteInterfaceStub implements LocationListener {

	public LocationListenerStub() {
		super("com.google.android.gms.location.ILocationListener");
	}

	public static LocationListener asInterface(IBinder iBinder) {
		LocationListener locationListener = null;
		if (iBinder != null) {
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
			locationListener = queryLocalInterface instanceof LocationListener ? (LocationListener) queryLocalInterface : new LocationListenerProxy(iBinder);
		}
		return locationListener;
	}

	/**
	 * Code 1 carries one parcelled Location, as the proxy writes it; any other code returns false,
	 * so it is not handled here.
	 */
	@Override
	public final boolean dispatchExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case 1:
			onLocationChanged(ParcelUtil.readParcelable(data, Location.CREATOR));
			return true;
		default:
			return false;
		}
	}
}
