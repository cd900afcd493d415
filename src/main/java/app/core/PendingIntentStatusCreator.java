package app.core;

import com.google.android.gms.common.ConnectionResult;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds ConnectionResult from fields 1 to 4. A field absent from the parcel stays 0 or null, so a
 * parcel without field 3 yields a null PendingIntent.
 */
public final class PendingIntentStatusCreator implements Parcelable.Creator<ConnectionResult> {
    @Override // android.os.Parcelable.Creator
    public final ConnectionResult createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String message = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Repeated ids overwrite earlier values. Unknown ids are skipped rather than failing
            // the read.
            switch (65535 & readInt) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = SafeParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // skip an unknown field: its size is in the high half of the header, or in the next int when that half is 0xffff
                    parcel.setDataPosition(((readInt & -65536) != -65536 ? readInt >> 16 & 0xffff : parcel.readInt()) + parcel.dataPosition());
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields 2 to 4 go to the constructor in id order; field 1, the version, is not passed on.
        return new ConnectionResult(statusCode, pendingIntent, message);
    }

    @Override // android.os.Parcelable.Creator
    public final ConnectionResult[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
