/*
 * Holds a Bundle and an array of PackageVersion values, and writes them to a Parcel in the
 * SafeParcelable layout. The bundle is field 1 and the array is field 2, and ContainerCreator
 * reads those same field numbers back.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class Container extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Container> CREATOR = new ContainerCreator();
    Bundle extras;
    private PackageVersion[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // These two ints open the object header. The zero is a length slot that finishObjectHeader
        // fills in from pos once both fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int pos = parcel.dataPosition();
        SafeParcelWriter.writeBundle(parcel, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, this.items, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, pos);
    }

    public Container() {
        super();
    }

    Container(Bundle extras, PackageVersion[] items) {
        super();

        this.extras = extras;
        this.items = items;
    }

    public final PackageVersion[] getItems() {
        return this.items;
    }
}
