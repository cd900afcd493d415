/*
 * Picks a connectivity watcher by permission. With ACCESS_NETWORK_STATE granted it returns a
 * ConnectivityMonitor wired to the listener; otherwise it returns a DeviceFeatures instance, which
 * is not given the listener.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

public final class NetworkFetcherFactory implements TransformationProvider {
  @Override
  @NonNull
  public final ParcelableModel provide(@NonNull Context context,
                                      @NonNull ParcelableModel.BooleanCallback listener) {
    // The check runs on every provide call, so a permission granted later takes effect on the next
    // call.
    final boolean hasPermission = ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_NETWORK_STATE)
        == PackageManager.PERMISSION_GRANTED;
    return hasPermission ? new ConnectivityMonitor(context, listener) : new DeviceFeatures();
  }
}
