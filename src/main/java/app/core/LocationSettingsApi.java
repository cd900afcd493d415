package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Api for checking the current location settings.
 */
@Deprecated
public interface LocationSettingsApi {

    /**
     * Checks whether the location settings satisfy the given requests.
     */
     PendingResult<LocationSettingsResult> checkSettings(
             GoogleApiClient client, LocationSettingsRequest request);
}
