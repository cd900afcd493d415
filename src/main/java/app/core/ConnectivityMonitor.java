/*
 * Tracks whether the device has an active network connection and reports changes to a
 * BooleanCallback. onStart takes a fresh reading and registers a receiver for connectivity
 * broadcasts; onStop unregisters it, and the registered flag makes repeated calls to either
 * harmless. The receiver compares the previous and new state and calls the listener only when they
 * differ, so the listener sees transitions, not every broadcast.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

final class ConnectivityMonitor implements ParcelableModel {
    private final Context context;
    final ParcelableModel.BooleanCallback listener;
    boolean connected;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(@NonNull Context context, Intent intent) {
            // Compares against the stored state so a broadcast that leaves connectivity unchanged,
            // e.g. true then true, fires no callback.
            boolean wasConnected = connected;
            connected = isConnected(context);
            if (wasConnected != connected) {
                listener.onResult(connected);
            }
        }
    };

    @SuppressLint("MissingPermission")
    static boolean isConnected(@NonNull Context context) {
        ConnectivityManager systemService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service ends in a NullPointerException instead of a result.
        if (systemService == null) {
            throw new NullPointerException("Argument must not be null");
        }
        ConnectivityManager connectivityManager = systemService;
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            // Treat an unreadable network state as connected.
            return true;
        }
        // No active network yields false, as does a network that exists but is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final void onStart() {
        if (!registered) {
            connected = isConnected(context);
            // If registration throws SecurityException, registered stays false, so onStop skips
            // unregistering and the next onStart tries again.
            try {
                context.registerReceiver(receiver, new IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION));
                registered = true;
            } catch (SecurityException e) {
            }
        }
    }

    @Override
    public final void onStop() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    @Override 
    public final void onDestroy() {
    }

    ConnectivityMonitor(@NonNull Context context, @NonNull ParcelableModel.BooleanCallback listener) {
        // Keeps the application context so the monitor does not hold on to a shorter-lived caller
        // context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }
}
