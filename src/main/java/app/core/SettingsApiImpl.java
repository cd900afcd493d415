/*
 * Implements the settings check by wrapping each request in a LocationSettingsCall and queuing it
 * on the given client.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class SettingsApiImpl implements LocationSettingsApi {
   @Override
   public final PendingResult<LocationSettingsResult> checkSettings(GoogleApiClient client, LocationSettingsRequest request) {
      // The call is built with a null tag. The returned PendingResult is the one the client gives
      // for the queued call.
      return client.enqueue(new LocationSettingsCall(this, client, request, null));
   }
}
