/*
 * Rebuilds a LocationAvailability from a Parcel in SafeParcel format. It reads field headers until
 * the object's end position, stores fields 1 to 5 in locals and skips any other id. A field
 * missing from the parcel keeps the default set before the loop, and ensureAtEnd checks that
 * reading stopped exactly at the end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults for absent fields: both statuses 1, location status 1000, time 0 and no
        // entries.
        int secondStatus = 1;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int locationStatus = 1000;
        long elapsedTime = 0L;
        LocationAvailabilityEntry[] entries = null;
        int firstStatus = 1;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: {
                    firstStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 2: {
                    secondStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 3: {
                    elapsedTime = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case 4: {
                    locationStatus = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case 5: {
                    entries = SafeParcelReader.createTypedArray(parcel, header, LocationAvailabilityEntry.CREATOR);
                    break;
                }
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 4 first, then fields 1, 2, 3 and 5.
        return new LocationAvailability(locationStatus, firstStatus, secondStatus, elapsedTime, entries);
    }

    @Override
    public final Object[] newArray(int size) {
        // Supplies typed arrays of LocationAvailability for Parcel array reads.
        return new LocationAvailability[size];
    }
}
