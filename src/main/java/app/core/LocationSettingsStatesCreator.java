package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the six flags, field ids 1 to 6, as LocationSettingsStates writes them; absent ones are false.
 */
public final class LocationSettingsStatesCreator implements Parcelable.Creator<LocationSettingsStates> {
    @Override
    public final LocationSettingsStates createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean gpsPresent = false;
        boolean gpsUsable = false;
        boolean networkPresent = false;
        boolean networkUsable = false;
        boolean bleAvailable = false;
        boolean bleUsable = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    gpsPresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    gpsUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    networkPresent = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    networkUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    bleAvailable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    bleUsable = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LocationSettingsStates(gpsPresent, gpsUsable, networkPresent, networkUsable, bleAvailable, bleUsable);
    }

    @Override
    public final LocationSettingsStates[] newArray(int size) {
        return new LocationSettingsStates[size];
    }
}
