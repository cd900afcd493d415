/*
 * Binder-side stub base that registers itself under a descriptor and routes application
 * transaction codes to dispatchTransaction. That method handles nothing and returns false unless a
 * subclass overrides it.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStubWithDescriptor extends Binder implements IInterface {

    private static CallbackMarker defaultImpl = null;

    protected RemoteStubWithDescriptor(String descriptor) {
        // attachInterface makes queryLocalInterface on this binder return this object for the
        // descriptor, so callers in the same process use it directly.
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above IBinder.LAST_CALL_TRANSACTION go to Binder's own handling; lower codes must
        // carry the matching interface token, or enforceInterface throws.
        if(code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
            handled = false;
        }

        return handled?true:this.dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
