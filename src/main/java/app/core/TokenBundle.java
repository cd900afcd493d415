/*
 * Carries a name, an optional callback and a verified flag across a Parcel in safe-parcel form,
 * with writeToParcel emitting them as fields 1 to 3. One package-private constructor takes the
 * callback directly. The other takes a raw IBinder and stores whatever parseBinder derives from
 * it, which may be null.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import javax.annotation.Nullable;

public final class TokenBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenBundle> CREATOR = new TokenBundleCreator();
    private final String name;
    @Nullable
    private final BinderInterface.Callback binder;
    private final boolean verified;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        IBinder asBinder;
        // object header: magic and a length placeholder that finishHeader fills in
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the field data, used by finishObjectHeader to fill in the length.
        int tag = parcel.dataPosition();
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        if (this.binder == null) {
            asBinder = null;
        } else {
            // The binder written is the stored callback's own binder, not any IBinder passed to
            // the constructor.
            asBinder = this.binder.asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 2, asBinder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, this.verified);
        SafeParcelWriter.finishObjectHeader(parcel, tag);
    }

    TokenBundle(String name, @Nullable IBinder binder, boolean verified) {
        this.name = name;
        // A failed or empty lookup leaves binder null, and writeToParcel then writes a null field
        // 2.
        this.binder = parseBinder(binder);
        this.verified = verified;
    }

    TokenBundle(String name, @Nullable BinderInterface.Callback callback, boolean verified) {
        this.name = name;
        this.binder = callback;
        this.verified = verified;
    }

    // Reads the payload bytes behind the binder; null when there is no binder, no payload or the call fails
    @Nullable
    private static BinderInterface.Callback parseBinder(@Nullable IBinder binder) {
        TokenHolder tokenHolder = null;
        if (binder != null) {
            TokenPayload payload;
            try {
                // A remote call through the binder; a RemoteException is handled by the catch
                // below.
                payload = BinderProxies.BinderProxyFactory.asInterface(binder).getPayload();
            } catch (RemoteException e) {
                // tokenHolder is still null here, so a failed call yields null.
                return tokenHolder;
            }
            byte[] bytes;
            if (payload == null) {
                bytes = null;
            } else {
                // The decoded result is taken to be a byte array.
                bytes = (byte[]) TokenCodec.decode(payload);
            }
            // Only a non-null byte array produces a holder.
            tokenHolder = bytes != null ? new TokenHolder(bytes) : null;
        }
        return tokenHolder;
    }
}
