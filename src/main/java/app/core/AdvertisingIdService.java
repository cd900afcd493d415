/*
 * Binder interface for reading the advertising id and for reading or setting the limit-ad-tracking
 * flag.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTracking() throws RemoteException;

    boolean setLimitAdTracking(boolean enabled) throws RemoteException;
}
