/*
 * Base Binder for the service side of an AIDL interface. The constructor registers the instance
 * under its interface descriptor, and onTransact tries dispatchTransact first, then dispatchExtra,
 * both of which subclasses can override. As shown, a user transaction code whose interface token
 * matches still returns false.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected RemoteStub(final String iface) {
        attachInterface(this, iface);
    }

    @Override
    public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // dispatchExtra runs only when dispatchTransact returns false.
        return dispatchTransact(code, data, reply, flags) || dispatchExtra(code, data, reply, flags);
    }

    protected boolean dispatchTransact(final int code, final Parcel data, final Parcel reply, final int flags)
            throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions and are handled by Binder
        // itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller wrote a different interface token.
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }

    protected boolean dispatchExtra(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    private static Marker defaultHandler = null;
}
