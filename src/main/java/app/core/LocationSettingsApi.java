package app.core;

/**
 * Api for checking the current location settings.
 */
@Deprecated
public interface LocationSettingsApi {

    /**
     * Checks whether the location settings satisfy the given requests.
     */
     PendingResult<LocationSettingsResult> checkSettings(
             ApiClient2 client, LocationRequestsParcel request);
}
