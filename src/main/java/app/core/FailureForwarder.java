/*
 * Turns a task failure callback into a call to onLoadFailed on the owner and drops the exception
 * itself.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;

final class FailureForwarder implements OnFailureListener {

    private final LoadFailureListener owner;

    FailureForwarder(LoadFailureListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception t) {
        this.owner.onLoadFailed();
    }
}
