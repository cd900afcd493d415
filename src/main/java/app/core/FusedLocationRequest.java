/*
 * Parcelable request carrying a version code, a LocationSettingsRequest and two binder-backed
 * callbacks. The constructor turns each raw IBinder into an interface object. writeToParcel turns
 * those objects back into binders and writes all four values as numbered SafeParcel fields inside
 * one object header.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class FusedLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FusedLocationRequest> CREATOR = new FusedLocationRequestCreator();
    private int versionCode;
    private LocationSettingsRequest locationRequest;
    private DeviceOrientationListener clientBinder;
    private FusedLocationCallback fusedCallback;


    FusedLocationRequest(int versionCode, LocationSettingsRequest request, IBinder listenerBinder, IBinder callbackBinder) {
        FusedLocationCallback callback = null;
        this.versionCode = versionCode;
        this.locationRequest = request;
        // A null binder leaves the listener null; otherwise
        // DeviceOrientationListenerStub.asInterface picks the local object or a proxy.
        this.clientBinder = listenerBinder == null ? null : DeviceOrientationListenerStub.asInterface(listenerBinder);
        if (callbackBinder != null) {
            if (callbackBinder == null) {
                callback = null;
            } else {
                // queryLocalInterface returns the in-process implementation when the binder lives
                // in this process; any other binder is wrapped in FusedLocationCallbackProxy.
                IInterface local = callbackBinder.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
                callback = local instanceof FusedLocationCallback ? (FusedLocationCallback) local : new FusedLocationCallbackProxy(callbackBinder);
            }
        }

        this.fusedCallback = callback;

    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position lets finishObjectHeader go back after the fields are written and
        // record the object's total size.
        int headerPosition = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.versionCode);
        SafeParcelWriter.writeParcelable(dest, 2, this.locationRequest, flags, false);
        // With writeNull set to false, a null listener or callback is left out of the parcel
        // instead of being written as an empty field.
        SafeParcelWriter.writeIBinder(dest, 3, this.clientBinder == null ? null : this.clientBinder.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 4, this.fusedCallback != null ? this.fusedCallback.asBinder() : null, false);
        SafeParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
