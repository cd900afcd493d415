package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads field ids 1, 2, 3 and 5 as LocationRequestsParcel writes them. Absent flags are false and
 * an absent request list is empty.
 */
public final class LocationRequestsParcelCreator implements Parcelable.Creator<LocationRequestsParcel> {
    @Override
    public final LocationRequestsParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        List<LocationRequest> requests = new ArrayList<>();
        boolean alwaysShow = false;
        boolean needBle = false;
        ClientConfig clientConfig = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    SafeParcelReader.readList(parcel, header, requests, LocationRequest.class.getClassLoader());
                    break;
                case 2:
                    alwaysShow = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    needBle = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    clientConfig = SafeParcelReader.createParcelable(parcel, header, ClientConfig.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequestsParcel(requests, alwaysShow, needBle, clientConfig);
    }

    @Override
    public final LocationRequestsParcel[] newArray(int size) {
        return new LocationRequestsParcel[size];
    }
}
