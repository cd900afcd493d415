/*
 * Client-side proxy that wraps a remote binder under the device orientation listener descriptor.
 */
package app.core;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends RemoteProxy implements DeviceOrientationListener {

	DeviceOrientationListenerProxy(IBinder iBinder) {
		super(iBinder, "com.google.android.gms.location.IDeviceOrientationListener");
	}
}
