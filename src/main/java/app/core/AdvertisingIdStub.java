/*
 * asInterface returns null for a null binder. It returns the in-process object when the binder
 * already implements AdvertisingIdService, and otherwise wraps the binder in an
 * AdvertisingIdProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends RemoteStubBase implements AdvertisingIdService {
    public static AdvertisingIdService asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return local instanceof AdvertisingIdService ? (AdvertisingIdService)local : new AdvertisingIdProxy(binder);
        }
    }
}
