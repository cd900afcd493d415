/*
 * Client-side binder proxy for the remote advertising-id interface. Each call writes the interface
 * token and transacts with a fixed code: 1 for getId, 2 for setLimitAdTracking and 6 for
 * isLimitAdTracking. It then reads the one result and recycles the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends RemoteProxyBase implements AdvertisingIdService {
    AdvertisingIdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // transactAndRead has already recycled the request, so only the reply is left for this
        // method to recycle after reading.
        Parcel reply = this.transactAndRead(1, this.createRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }

    @Override
    public final boolean setLimitAdTracking(boolean enabled) throws RemoteException {
        Parcel request = this.createRequestParcel();
        // The flag is written as the int 1 or 0, the same form in which the reply's boolean is
        // read back.
        BooleanParcelHelper.writeBoolean(request, enabled);
        Parcel reply = this.transactAndRead(2, request);
        boolean result = BooleanParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTracking() throws RemoteException {
        Parcel reply = this.transactAndRead(6, this.createRequestParcel());
        boolean result = BooleanParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
