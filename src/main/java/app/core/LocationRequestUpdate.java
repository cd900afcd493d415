/*
 * A parcelable location-update registration. It holds a version, an optional
 * LocationRequestInternal, an optional PendingIntent and up to three binder-backed callbacks. The
 * constructor turns raw IBinders into interfaces, and writeToParcel turns them back into binders.
 * Field ids 1 to 6 must stay in step with LocationRequestUpdateCreator.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public final class LocationRequestUpdate extends AbstractSafeParcelable {
   public static final Parcelable.Creator<LocationRequestUpdate> CREATOR = new LocationRequestUpdateCreator();
   private RemoteLocationCallback callback;
   private FusedLocationCallback fusedCallback;
   private LocationRequestInternal request;
   private LocationListener listener;
   private PendingIntent pendingIntent;
   private int version;

   /**
    * Called both by the factories and by the creator when reading a parcel; each null binder
    * leaves its interface null.
    */
   LocationRequestUpdate(int version, LocationRequestInternal request, IBinder listenerBinder, PendingIntent pendingIntent, IBinder callbackBinder, IBinder fusedBinder) {
      IInterface fusedInterface = null;
      this.version = version;
      this.request = request;
      LocationListener boundListener;
      if (listenerBinder == null) {
         boundListener = null;
      } else {
         boundListener = LocationListenerStub.asInterface(listenerBinder);
      }

      this.listener = boundListener;
      this.pendingIntent = pendingIntent;
      RemoteLocationCallback boundCallback;
      if (callbackBinder == null) {
         boundCallback = null;
      } else {
         boundCallback = RemoteLocationCallbackStub.asInterface(callbackBinder);
      }

      this.callback = boundCallback;
      if (fusedBinder != null && fusedBinder != null) {
         // queryLocalInterface returns the object itself when the binder lives in this process
         // under that descriptor; otherwise calls go through a proxy that forwards them over the
         // binder.
         IInterface localInterface = fusedBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         if (localInterface instanceof FusedLocationCallback) {
            fusedInterface = localInterface;
         } else {
            fusedInterface = new FusedLocationCallbackProxy(fusedBinder);
         }
      }

      this.fusedCallback = (FusedLocationCallback)fusedInterface;
   }

   /**
    * callback must be non-null because its binder is taken here; fusedCallback may be null.
    */
   public static LocationRequestUpdate fromCallback(RemoteLocationCallback callback, @Nullable FusedLocationCallback fusedCallback) {
      IBinder fusedBinder;
      if (fusedCallback == null) {
         fusedBinder = null;
      } else {
         fusedBinder = fusedCallback.asBinder();
      }

      // Version 2 with no request or PendingIntent; only the callback binder (field 5) and the
      // optional fused binder are set.
      return new LocationRequestUpdate(2, null, null, null, callback.asBinder(), fusedBinder);
   }

   public static LocationRequestUpdate fromListener(LocationListener listener, @Nullable FusedLocationCallback fusedCallback) {
      IBinder fusedBinder;
      if (fusedCallback == null) {
         fusedBinder = null;
      } else {
         fusedBinder = fusedCallback.asBinder();
      }

      // Same shape as fromCallback, but the listener binder goes into field 3 instead of a
      // callback.
      return new LocationRequestUpdate(2, null, listener.asBinder(), null, null, fusedBinder);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, this.version);
      // With writeNull false, a null value is left out of the parcel, and the creator then keeps
      // its default for that id.
      SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
      // Interfaces are written as their binders, so the reader can rebuild them through the same
      // constructor.
      SafeParcelWriter.writeIBinder(parcel, 3, this.listener == null?null:this.listener.asBinder(), false);
      SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
      SafeParcelWriter.writeIBinder(parcel, 5, this.callback == null?null:this.callback.asBinder(), false);
      IBinder fusedBinder;
      if(this.fusedCallback == null) {
         fusedBinder = null;
      } else {
         fusedBinder = this.fusedCallback.asBinder();
      }

      SafeParcelWriter.writeIBinder(parcel, 6, fusedBinder, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
