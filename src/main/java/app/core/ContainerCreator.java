/*
 * Rebuilds a Container from a Parcel by reading tagged fields up to the end position given by the
 * object header. Field 1 becomes the bundle, field 2 becomes the PackageVersion array, and any
 * other field is skipped.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ContainerCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        app.core.PackageVersion[] versions = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field number. A field that never appears
            // leaves its value null.
            switch(65535 & header) {
                case 1: {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                }
                case 2: {
                    versions = (app.core.PackageVersion[])SafeParcelReader.createTypedArray(parcel, header, ((Parcelable.Creator)PackageVersion.CREATOR));
                    continue;
                }
            }
            // skip an unknown field
            int size = (0xFFFF0000 & header) == 0xFFFF0000 ? parcel.readInt() : (header >> 16) & 65535;
            parcel.setDataPosition(size + parcel.dataPosition());
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Container(bundle, versions);
    }

    @Override  // android.os.Parcelable$Creator
    public final Object[] newArray(int n) {
        return new Container[n];
    }
}
