package app.core;

import android.os.IBinder;

/**
 * Client side of a FusedLocationCallback that lives in another process.
 */
final class FusedLocationCallbackProxy extends RemoteProxy implements FusedLocationCallback {
    FusedLocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
