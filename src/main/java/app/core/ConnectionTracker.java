/*
 * Lazily created singleton that forwards service bind and unbind calls to the given Context.
 * bindServiceSafely declines to bind and returns false when the intent names an explicit component
 * whose package PackageUtils.isSystemApp accepts. That method returns true only for an installed
 * package flagged FLAG_STOPPED. Intents without an explicit component are passed straight to
 * bindService.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Collections;
import java.util.List;

public final class ConnectionTracker {
    private static final Object lock = new Object();
    /**
     * volatile makes the double-checked locking below publish a fully constructed instance to
     * other threads.
     */
    private static volatile ConnectionTracker instance;
    private final List<String> bindExemptServices;
    private final List<String> bindExemptActions;
    private final List<String> bindExemptPackages;
    private final List<String> bindExemptClasses;

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, so a thread that waited does not create a second
                // instance.
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }

    private ConnectionTracker() {
        this.bindExemptServices = Collections.EMPTY_LIST;
        this.bindExemptActions = Collections.EMPTY_LIST;
        this.bindExemptPackages = Collections.EMPTY_LIST;
        this.bindExemptClasses = Collections.EMPTY_LIST;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // The caller name is taken from the runtime class of the context.
        return bindServiceSafely(context, context.getClass().getName(), intent, serviceConnection, flags);
    }

    @SuppressLint({"UntrackedBindService"})
    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }

    public final boolean bindServiceSafely(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags) {
        ComponentName component = intent.getComponent();
        // A null component yields false here, so implicit intents are bound. An explicit component
        // whose package is installed and stopped makes the method return false without binding.
        if (!(component == null ? false : PackageUtils.isSystemApp(context, component.getPackageName()))) {
            return context.bindService(intent, serviceConnection, flags);
        }
        return false;
    }

    public final void onUnbound(Context context, ServiceConnection serviceConnection) {
    }

    public final void onBindRejected(Context context, ServiceConnection serviceConnection, String callerName, Intent intent) {
    }
}
