/*
 * Reads a PackageVersion back from a Parcel in safe-parcel form, matching the fields written by
 * PackageVersion.writeToParcel. Fields start as null, 0 and -1, so a parcel without field 3 gives
 * longVersion -1 and the object falls back to intVersion.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PackageVersionCreator implements Parcelable.Creator<PackageVersion> {
    @Override // android.os.Parcelable.Creator
    public final PackageVersion createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int intVersion = 0;
        // -1 is the sentinel PackageVersion treats as no long version.
        long longVersion = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header, for example 0x00000003 selects
            // longVersion.
            switch (65535 & readInt) {
                case 1:
                    name = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    intVersion = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    longVersion = SafeParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // skip an unknown field: its size is in the high half of the header, or in the next int when that half is 0xffff
                    parcel.setDataPosition(((readInt & -65536) != -65536 ? readInt >> 16 & 0xffff : parcel.readInt()) + parcel.dataPosition());
                    break;
            }
        }
        // Fails unless the reads stopped exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PackageVersion(name, intVersion, longVersion);
    }

    @Override // android.os.Parcelable.Creator
    public final PackageVersion[] newArray(int i) {
        return new PackageVersion[i];
    }
}
