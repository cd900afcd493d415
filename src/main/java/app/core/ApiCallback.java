/*
 * Abstract callback for one queued API request, tagged with an integer request type. Subclasses
 * run the request against a GoogleApiManager.zaa, report failure either as a Status or as a
 * RuntimeException, and deliver a zaab result. A private helper turns a RemoteException into a
 * Status with code 8.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zaab;

public abstract class ApiCallback {
    private final int requestType;

    public ApiCallback(int requestType) {
        this.requestType = requestType;
    }

    public abstract void failWithStatus(@NonNull Status status);

    public abstract void failWithException(@NonNull RuntimeException exception);

    public abstract void notifyResult(@NonNull zaab result, boolean releaseResult);

    public abstract void execute(GoogleApiManager.zaa<?> request) throws DeadObjectException;

    private static Status remoteExceptionToStatus(RemoteException exception) {
        StringBuilder builder = new StringBuilder();
        // The TransactionTooLargeException prefix is added only when
        // LifecycleDispatcher.isIcsMr1OrLater() is true; otherwise the Status carries the bare
        // localized message.
        if(LifecycleDispatcher.isIcsMr1OrLater() && exception instanceof TransactionTooLargeException) {
            builder.append("TransactionTooLargeException: ");
        }
        builder.append(exception.getLocalizedMessage());
        return new Status(8, builder.toString());
    }
}
