/*
 * A Play services API call queued on a GoogleApiClient to check location settings.
 * createFailedResult turns a failure Status into a LocationSettingsResult, and doExecute hands the
 * request, this call as the result holder and the tag to the connected client.
 */
package app.core;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

final class LocationSettingsCall extends MultiClassKey.ResultAdapter {
   /**
    * Holds the settings request from the constructor; the imported Play services type shadows the
    * same-package LocationSettingsRequest here.
    */
   private final LocationSettingsRequest callback;
   private final String tag;

   LocationSettingsCall(SettingsApiImpl api, GoogleApiClient client, LocationSettingsRequest request, String tag) {
      super(client);
      this.callback = request;
      this.tag = tag;
   }

   @Override
   public final Result createFailedResult(Status status) {
      return new LocationSettingsResult(status);
   }

   @Override
   public final void doExecute(Api.AnyClient client) throws RemoteException {
      ((zzaz)client).zza(this.callback, this, this.tag);
   }
}
