package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for AIDL client proxies. Encapsulates the remote binder handle and
 * the shared interface descriptor string, and centralizes the
 * write-token / transact / read-response sequence that proxies repeat per
 * method. Concrete proxies construct it with their interface descriptor
 * and use the helpers instead of reaching into the binder directly.
 */
public class RemoteProxy implements IInterface {

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private final IBinder remote;
    private final String descriptor;

    /** Wraps {@code remote}; {@code descriptor} is the AIDL interface descriptor. */
    protected RemoteProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** Obtains a request parcel with the interface token already written. */
    protected Parcel newRequestParcel() {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * Performs the transaction and returns the reply parcel (caller must
     * recycle), positioned after {@code readException()}. Always recycles
     * {@code request}; the reply is recycled if a runtime exception is thrown.
     */
    protected Parcel transactAndRead(final int code, final Parcel request) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a synchronous call that waits for the reply.
            remote.transact(code, request, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (final RuntimeException e) {
            // The caller never receives the reply on this path, so it is recycled here.
            reply.recycle();
            throw e;
        } finally {
            // The request is recycled on every path, so callers must not use it after this call.
            request.recycle();
        }
        return reply;
    }

    /**
     * Performs a transaction for calls that only care about success, not a
     * payload: recycles {@code request}/the reply and lets a remote
     * exception propagate.
     */
    protected void transact(final int code, final Parcel request) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            // Nothing is read from the reply beyond the exception check, so it is always recycled.
            reply.recycle();
        }
    }
}
