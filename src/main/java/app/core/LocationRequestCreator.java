/*
 * Parcelable creator that rebuilds a LocationSettingsParams from a SafeParcel-encoded parcel. It
 * reads the object header to learn where the object ends, then reads tagged fields up to that
 * point, keeping the defaults for any field that is absent.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		boolean waitForAccurateLocation = true;
		long maxUpdateAgeMillis = 50;
		float minUpdateDistanceMeters = 0.0f;
		long maxUpdateDelayMillis = Long.MAX_VALUE;
		int maxUpdates = Integer.MAX_VALUE;
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields may arrive in any order; ids 1-5 fill the matching argument and other ids are
		// skipped, so a parcel holding only field 2 = 1000 yields true, 1000, 0.0f,
		// Long.MAX_VALUE, Integer.MAX_VALUE.
		while (parcel.dataPosition() < end) {
			int marker = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(marker)) {
			case 1:
				waitForAccurateLocation = SafeParcelReader.readBoolean(parcel, marker);
				break;
			case 2:
				maxUpdateAgeMillis = SafeParcelReader.readLong(parcel, marker);
				break;
			case 3:
				minUpdateDistanceMeters = SafeParcelReader.readFloat(parcel, marker);
				break;
			case 4:
				maxUpdateDelayMillis = SafeParcelReader.readLong(parcel, marker);
				break;
			case 5:
				maxUpdates = SafeParcelReader.readInt(parcel, marker);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, marker);
				break;
			}
		}
		// Throws if reading stopped anywhere other than the end recorded in the header.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new LocationSettingsParams(waitForAccurateLocation, maxUpdateAgeMillis, minUpdateDistanceMeters, maxUpdateDelayMillis, maxUpdates);
	}

	@Override
	public final Object[] newArray(int size) {
		return new LocationSettingsParams[size];
	}
}
