/*
 * Base for client-side binder proxies. It holds the target binder and interface descriptor, builds
 * token-stamped request parcels, and runs a synchronous transaction whose reply the caller reads
 * and recycles.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxyBase implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected RemoteProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    protected final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token goes first so that the receiving stub's enforceInterface check accepts the
        // call.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    protected final Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, request, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the caller reads a result.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }

        return reply;
    }
}
