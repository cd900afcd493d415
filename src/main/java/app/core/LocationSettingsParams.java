package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * The five settings LocationRequestCreator reads under field ids 1 to 5. The no-argument form
 * holds the same defaults the creator starts from.
 */
public final class LocationSettingsParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationSettingsParams> CREATOR = new LocationRequestCreator();

    private final boolean waitForAccurateLocation;
    private final long maxUpdateAgeMillis;
    private final float minUpdateDistanceMeters;
    private final long maxUpdateDelayMillis;
    private final int maxUpdates;

    public LocationSettingsParams() {
        this(true, 50L, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    LocationSettingsParams(boolean waitForAccurateLocation, long maxUpdateAgeMillis, float minUpdateDistanceMeters,
            long maxUpdateDelayMillis, int maxUpdates) {
        this.waitForAccurateLocation = waitForAccurateLocation;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.minUpdateDistanceMeters = minUpdateDistanceMeters;
        this.maxUpdateDelayMillis = maxUpdateDelayMillis;
        this.maxUpdates = maxUpdates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LocationSettingsParams)) {
            return false;
        }
        LocationSettingsParams other = (LocationSettingsParams) obj;
        return waitForAccurateLocation == other.waitForAccurateLocation
                && maxUpdateAgeMillis == other.maxUpdateAgeMillis
                && Float.compare(minUpdateDistanceMeters, other.minUpdateDistanceMeters) == 0
                && maxUpdateDelayMillis == other.maxUpdateDelayMillis
                && maxUpdates == other.maxUpdates;
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hash(waitForAccurateLocation, maxUpdateAgeMillis, minUpdateDistanceMeters,
                maxUpdateDelayMillis, maxUpdates);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, waitForAccurateLocation);
        SafeParcelWriter.writeLong(parcel, 2, maxUpdateAgeMillis);
        SafeParcelWriter.writeFloat(parcel, 3, minUpdateDistanceMeters);
        SafeParcelWriter.writeLong(parcel, 4, maxUpdateDelayMillis);
        SafeParcelWriter.writeInt(parcel, 5, maxUpdates);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
