package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {

    private static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {

    }

    // write the interface's binder into the parcel, or a null binder
    public static void writeInterface(Parcel parcel, IInterface iface) {
        // A null interface still writes a binder slot, so the reader's position stays the same
        // either way.
        if(iface == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(iface.asBinder());
        }

    }

    // read a presence flag, then the parcelable through the creator; null when absent
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading int of 0 returns null and reads nothing further. Any other int is followed by
        // the object's own data.
        return parcel.readInt() == 0?null:creator.createFromParcel(parcel);
    }
}
