/*
 * Binder base whose asBinder and onTransact both throw NoSuchMethodError, so any call reaching
 * them fails. AdvertisingIdStub inherits both unchanged.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStubBase extends Binder implements IInterface{
    private static InterfaceMarker cachedInterface = null;

    @Override
    public IBinder asBinder() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
