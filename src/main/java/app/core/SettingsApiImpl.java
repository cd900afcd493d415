package app.core;

public final class SettingsApiImpl implements LocationSettingsApi {
   /**
    * The call is queued on the client rather than run here, and passes no tag.
    */
   @Override
   public final PendingResult<LocationSettingsResult> checkSettings(ApiClient2 client, LocationRequestsParcel request) {
      return client.enqueue(new LocationSettingsCall(this, client, request, null));
   }
}
