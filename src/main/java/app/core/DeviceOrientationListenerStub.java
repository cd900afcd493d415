/*
 * Server-side stub for the device orientation listener, plus a helper that turns a binder into
 * that interface.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceOrientationListenerStub extends RemoteInterfaceStub implements DeviceOrientationListener {

	/**
	 * Gives null for a null binder, the local object when it already implements the interface, and
	 * otherwise a new proxy around the binder.
	 */
	public static DeviceOrientationListener asInterface(IBinder iBinder) {
		DeviceOrientationListener deviceOrientationListener = null;
		if (iBinder != null) {
			IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
			deviceOrientationListener = queryLocalInterface instanceof DeviceOrientationListener ? (DeviceOrientationListener) queryLocalInterface : new DeviceOrientationListenerProxy(iBinder);
		}
		return deviceOrientationListener;
	}

	@Override
	public final boolean dispatchExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		throw new NoSuchMethodError();
	}

	protected DeviceOrientationListenerStub() {
		super(null);
	}
}
