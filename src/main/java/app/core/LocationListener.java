/*
 * Binder interface for receiving location updates through one callback.
 */
package app.core;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationListener extends IInterface {
	void onLocationChanged(Location location) throws RemoteException;
}
