/*
 * Task operation that removes one registered listener from an API connection and resolves a
 * Boolean task with the outcome.
 */
package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.RemoteException;
import android.support.annotation.NonNull;

public final class ListenerRemovalOperation extends TaskOperation<Boolean> {

    private final ListenerSupport.ListenerRegistration<?> listenerKey;

    public ListenerRemovalOperation( ListenerSupport.ListenerRegistration<?> listenerKey, TaskCompletionSource<Boolean> completionSource) {
        super(4, completionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final void doExecute( ApiManager.ApiConnection<?> apiConnection) throws RemoteException {
        // If the key was registered, its remover request runs against the connection's client with
        // this operation's completion source, then the holder is unregistered. An unknown key
        // resolves the task with false; trySetResult does not throw if the task is already
        // complete.
        ListenerPair listenerCaller = apiConnection.getListeners().remove(this.listenerKey);
        if (listenerCaller != null) {
            ApiRequest apiMethodImpl = listenerCaller.remover;
            ManagedApiClient listenerClient = apiConnection.getClient();
            apiMethodImpl.execute(listenerClient, this.completionSource);
            ListenerHolder holder = listenerCaller.holder;
            holder.unregister();
        } else this.completionSource.trySetResult(false);
    }

    @Override
    public final void onFinished(@NonNull ApiError result1, boolean result2) {

    }
}
