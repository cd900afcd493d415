package app.core;

import android.os.Parcel;

public class BooleanParcelHelper {
    private static final ClassLoader classLoader;

    private BooleanParcelHelper() {

    }

    // Writes 1 for true and 0 for false.
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Any nonzero int reads as true and only 0 reads as false, which matches the 1 or 0 that
     * writeBoolean writes.
     */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    static {
        classLoader = BooleanParcelHelper.class.getClassLoader();
    }
}
