/*
 * Binder interface for a location callback that receives location results and changes in location
 * availability.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface RemoteLocationCallback extends IInterface {
	void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException;

	void onLocationResult(LocationResult locationResult) throws RemoteException;
}
