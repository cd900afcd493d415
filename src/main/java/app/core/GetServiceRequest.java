/*
 * Parcelable request for a service connection. Callers use the public constructor and chained
 * setters; GetServiceRequestCreator rebuilds instances from a parcel through the package-private
 * constructor. writeToParcel emits a safe-parcel object with field ids 1 to 8 and 10 to 12, the
 * same ids the creator reads.
 */
package app.core;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.AccountAccessor;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;

public final class GetServiceRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new GetServiceRequestCreator();
    private final int versionCode;
    private int requestedFeatures;
    private final int serviceVersion;
    private String packageName;
    private IBinder binder;
    private Scope[] scopes;
    private Bundle extras;
    private Account account;
    private PackageVersion[] features;
    private PackageVersion[] extraFeatures;
    private boolean hasFlag;

    GetServiceRequest(int versionCode, int serviceVersion, int requestedFeatures, String packageName,
                      IBinder binder, Scope[] scopes, Bundle extras, Account account,
                      PackageVersion[] features, PackageVersion[] extraFeatures, boolean hasFlag) {
        this.versionCode = versionCode;
        this.serviceVersion = serviceVersion;
        this.requestedFeatures = requestedFeatures;
        // On a content match the literal instance is stored instead of the argument; the stored
        // text is the same in both branches.
        if("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }

        // older versions carry the account only through the accessor binder
        if(versionCode < 2) {
            Account tmpAccount = null;
            // In this branch the incoming binder is not stored and the account argument is
            // ignored; with a null binder the account stays null.
            if(binder != null) {
                tmpAccount = AccountAccessor.getAccountBinderSafe(IAccountAccessor.Stub.asInterface(binder));
            }
            this.account = tmpAccount;
        } else {
            this.binder = binder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.features = features;
        this.extraFeatures = extraFeatures;
        this.hasFlag = hasFlag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes a header int and a zero length slot; dataPosition marks where the body starts so
        // finishObjectHeader can go back and fill in the real length.
        out.writeInt(-45243);
        out.writeInt(0);
        int dataPosition = out.dataPosition();
        SafeParcelWriter.writeInt(out, 1, this.versionCode);
        SafeParcelWriter.writeInt(out, 2, this.serviceVersion);
        SafeParcelWriter.writeInt(out, 3, this.requestedFeatures);
        // The final false means a null value is omitted rather than written, so the creator then
        // keeps its default for that field.
        SafeParcelWriter.writeString(out, 4, this.packageName, false);
        SafeParcelWriter.writeIBinder(out, 5, this.binder, false);
        SafeParcelWriter.writeTypedArray(out, 6, this.scopes, flags, false);
        SafeParcelWriter.writeBundle(out, 7, this.extras,false);
        SafeParcelWriter.writeParcelable(out, 8, this.account, flags, false);
        // No field uses id 9, matching the creator, which has no case 9.
        SafeParcelWriter.writeTypedArray(out, 10, this.features, flags, false);
        SafeParcelWriter.writeTypedArray(out, 11, this.extraFeatures, flags, false);
        SafeParcelWriter.writeBoolean(out, 12, this.hasFlag);
        SafeParcelWriter.finishObjectHeader(out, dataPosition);
    }

    /**
     * Fields not set here stay null until the setters run; versionCode 4 means the package-private
     * constructor's account-only path does not apply to a parceled copy.
     */
    public GetServiceRequest(int serviceVersion) {
        this.versionCode = 4;
        this.requestedFeatures = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        this.serviceVersion = serviceVersion;
        this.hasFlag = true;
    }

    public final GetServiceRequest setScopes(Collection<Scope> scopes) {
        // The array is sized to the collection; a null collection throws NullPointerException.
        this.scopes = scopes.toArray(new Scope[scopes.size()]);
        return this;
    }

    public final GetServiceRequest setFeatures(PackageVersion[] features) {
        this.features = features;
        return this;
    }

    public final GetServiceRequest setExtras(Bundle extras) {
        this.extras = extras;
        return this;
    }

    public final GetServiceRequest setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public final GetServiceRequest setBinder(IAccountAccessor binder) {
        // A null accessor leaves any previously set binder unchanged.
        if(binder != null) {
            this.binder = binder.asBinder();
        }
        return this;
    }

    public final GetServiceRequest setAccount(Account account) {
        this.account = account;
        return this;
    }

    public final GetServiceRequest setExtraFeatures(PackageVersion[] extraFeatures) {
        this.extraFeatures = extraFeatures;
        return this;
    }
}
