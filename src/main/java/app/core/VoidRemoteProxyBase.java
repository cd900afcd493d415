/*
 * Base for binder proxies whose calls return nothing. It stores the target binder and descriptor
 * and runs each call synchronously with flags 0, waiting until the remote side finishes.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class VoidRemoteProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected VoidRemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    /// Creates a request parcel with descriptor set
    protected final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /// transacts a void call to the remote binder
    protected final void transactVoid(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, request, reply, 0);
            // Any remote exception is rethrown here. The finally block recycles both parcels
            // whether the call succeeds or fails, so the caller must not reuse the request.
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }

    }
}
