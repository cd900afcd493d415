package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads field ids 1 to 4 as FusedLocationRequest writes them; binders arrive raw and the
 * constructor wraps them.
 */
public final class FusedLocationRequestCreator implements Parcelable.Creator<FusedLocationRequest> {
    @Override
    public final FusedLocationRequest createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 1;
        LocationSettingsRequest request = null;
        IBinder listenerBinder = null;
        IBinder callbackBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    request = SafeParcelReader.createParcelable(parcel, header, LocationSettingsRequest.CREATOR);
                    break;
                case 3:
                    listenerBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    callbackBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FusedLocationRequest(versionCode, request, listenerBinder, callbackBinder);
    }

    @Override
    public final FusedLocationRequest[] newArray(int size) {
        return new FusedLocationRequest[size];
    }
}
