/*
 * Rebuilds a GetServiceRequest from a safe-parcel. It validates the object header, then reads
 * field headers until the end position, dispatching on the field id, and passes the collected
 * values to the package-private constructor. Fields absent from the parcel keep their defaults of
 * 0, null or false, and ids not listed are skipped by size.
 */
package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Despite the name, the value is the absolute end position of the object and serves as the
        // loop bound.
        int headerLength = SafeParcelReader.validateObjectHeader(parcel);
        Bundle extras = null;
        int versionCode = 0;
        int serviceVersion = 0;
        int requestedFeatures = 0;
        String packageName = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Account account = null;

        PackageVersion[] features = null;
        PackageVersion[] extraFeatures = null;
        boolean hasFlag = false;
        while(parcel.dataPosition() < headerLength) {
            int header = parcel.readInt();
            // The low 16 bits are the field id; for header 0x00040003 the id is 3 and the upper
            // half, 4, is the size.
            switch(65535 & header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    requestedFeatures = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = SafeParcelReader.createTypedArray(parcel, header, PackageVersion.CREATOR);
                    break;
                case 11:
                    extraFeatures = SafeParcelReader.createTypedArray(parcel, header, PackageVersion.CREATOR);
                    break;
                case 12:
                    // Any nonzero int is read as true.
                    hasFlag = SafeParcelReader.readInt(parcel, header) != 0;
                    break;
                // The readInt for the size runs before dataPosition is taken, so the skip counts
                // from after that int. For header 0x0008000D the upper half is 8 and eight bytes
                // are skipped; for 0xFFFF000D the masked value equals -65536, so the next int
                // supplies the size.
                default:
                    // skip an unknown field; its size is in the upper 16 bits or in the following int
                    parcel.setDataPosition(((~0xffff & header) != -65536 ? header >> 16 & 0xffff : parcel.readInt())
                            + parcel.dataPosition());
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position, so a field that overran the
        // object is detected.
        SafeParcelReader.ensureAtEnd(parcel, headerLength);
        return new GetServiceRequest(versionCode, serviceVersion, requestedFeatures, packageName, binder, scopes, extras,
                                     account, features, extraFeatures, hasFlag);
    }
}
