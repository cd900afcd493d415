package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds ReferrerInfo objects from a Parcel for the CREATOR field; newArray returns a typed
 * ReferrerInfo array of the requested size.
 */
final class ReferrerInfoCreator implements Parcelable.Creator {

    @Override
    @Deprecated
    public final Object[] newArray(int size) {
        return new ReferrerInfo[size];
    }

    @Override
    @Deprecated
    public final Object createFromParcel(Parcel parcel) {
        return new ReferrerInfo(parcel);
    }
}
