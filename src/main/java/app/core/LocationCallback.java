package app.core;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Default no-op callback to subclass for receiving location and availability events; it is the
 * Play Services LocationCallback, so the fused location provider accepts it.
 */
public class LocationCallback extends com.google.android.gms.location.LocationCallback {

    /**
     * Called when a new {@link LocationAvailability} exists.
     */
    public void onLocationAvailability(LocationAvailability availability) {}

    /**
     * Called when device location information is available.
     */
    public void onLocationResult(LocationResult result) {}
}
