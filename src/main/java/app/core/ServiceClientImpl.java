/*
 * Adapts a BaseGmsClient to ServiceClient: getService returns the client's connected service as a
 * RemoteLocationService, and release disconnects the client.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

final class ServiceClientImpl implements ServiceClient {
   private final BaseGmsClient<?> delegate;

   ServiceClientImpl(BaseGmsClient<?> holder) {
      this.delegate = holder;
   }

   @Override
   public final IInterface getService() throws DeadObjectException {
      // The cast requires the connected service to be a RemoteLocationService.
      return (RemoteLocationService)this.delegate.getService();
   }

   @Override
   public final void release() {
      this.delegate.disconnect();
   }
}
