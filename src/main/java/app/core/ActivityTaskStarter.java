/*
 * An ApiClientBase tied to an Activity; start submits a StartTaskCall built with this client and
 * returns the resulting pending task.
 */
package app.core;

import android.app.Activity;
import android.support.annotation.NonNull;

public final class ActivityTaskStarter extends ApiClientBase {
    public ActivityTaskStarter(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public final PendingTask<Void> start() {
        return this.submit(new StartTaskCall(this));
    }
}
