/*
 * Reads an int from field 1 and a string from field 2 of a SafeParcelable Parcel and builds a
 * ClientIdentity from them. It uses the same header layout and skipping rule as ContainerCreator.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IntStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // An absent field 1 leaves intValue at 0, and an absent field 2 leaves stringValue null.
        int intValue = 0;
        // size holds the position where the object's fields end, not a byte count, so the loop
        // compares it against dataPosition.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        while(parcel.dataPosition() < size) {
            int header = parcel.readInt();
            switch(65535 & header) {
                case 1:
                    intValue = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // skip an unknown field
                    int i = (0xFFFF0000 & header) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 65535;
                    parcel.setDataPosition(i + parcel.dataPosition());
                    break;
            }
        }

        // ensureAtEnd rejects the parcel unless the reads and skips landed exactly on that end
        // position.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new ClientIdentity(intValue, stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientIdentity[size];
    }
}
