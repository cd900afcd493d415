/*
 * Each callback writes its argument into a new request parcel and sends it over the binder under
 * the callback interface descriptor. Availability changes go out as transaction code 2 and
 * location results as code 1, with the parcel and the transaction supplied by RemoteProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

// Forwards location callbacks to a remote ILocationCallback binder.
public final class RemoteLocationCallbackProxy extends RemoteProxy implements RemoteLocationCallback {
    RemoteLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(LocationAvailability availability) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtil.writeParcelable(parcel, availability);
        transact(2, parcel);
    }

    @Override
    public final void onLocationResult(LocationResult result) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelUtil.writeParcelable(parcel, result);
        transact(1, parcel);
    }
}
