/*
 * Immutable value holding six booleans, for whether GPS, network and BLE location are present and
 * usable. writeToParcel writes them in SafeParcel format under field ids 1 to 6 in declaration
 * order, and CREATOR reads them back.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationSettingsStates extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LocationSettingsStates> CREATOR =
            new LocationSettingsStatesCreator();

    private final boolean gpsPresent;
    private final boolean gpsUsable;
    private final boolean networkPresent;
    private final boolean networkUsable;
    private final boolean bleAvailable;
    private final boolean bleUsable;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // object header; the length placeholder is filled in by finishObjectHeader
        dest.writeInt(-45243);
        dest.writeInt(0);
        // Marks where the field data starts, so finishObjectHeader can work out its length.
        int dataPosition = dest.dataPosition();
        SafeParcelWriter.writeBoolean(dest, 1, this.gpsPresent);
        SafeParcelWriter.writeBoolean(dest, 2, this.gpsUsable);
        SafeParcelWriter.writeBoolean(dest, 3, this.networkPresent);
        SafeParcelWriter.writeBoolean(dest, 4, this.networkUsable);
        SafeParcelWriter.writeBoolean(dest, 5, this.bleAvailable);
        SafeParcelWriter.writeBoolean(dest, 6, this.bleUsable);
        SafeParcelWriter.finishObjectHeader(dest, dataPosition);
    }

    /**
     * Arguments are stored as given, in field-id order.
     */
    public LocationSettingsStates(boolean gpsPresent, boolean gpsUsable, boolean networkPresent,
                                  boolean networkUsable, boolean bleAvailable, boolean bleUsable) {
        this.gpsPresent = gpsPresent;
        this.gpsUsable = gpsUsable;
        this.networkPresent = networkPresent;
        this.networkUsable = networkUsable;
        this.bleAvailable = bleAvailable;
        this.bleUsable = bleUsable;
    }
}
