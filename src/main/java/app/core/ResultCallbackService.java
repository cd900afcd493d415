/*
 * Binder interface with one remote method that delivers a CallbackResult.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallbackService extends IInterface {
    void dispatch(CallbackResult result) throws RemoteException;
}
