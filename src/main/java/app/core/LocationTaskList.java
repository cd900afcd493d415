package app.core;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Binds Response to LocationSettingsResult and adds no members.
 */
public final class LocationTaskList extends Response<LocationSettingsResult> {
}
