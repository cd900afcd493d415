/*
 * Binder interface type for the device orientation listener, declaring no methods.
 */
package app.core;

import android.os.IInterface;

public interface DeviceOrientationListener extends IInterface {
}
