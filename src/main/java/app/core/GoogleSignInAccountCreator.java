/*
 * Rebuilds a GoogleSignInAccount from a Parcel in safe-parcel form. validateObjectHeader returns
 * the offset where the object ends, and the loop reads one field header at a time until that
 * offset. Each header's low 16 bits pick the field, and SafeParcelReader reads that field's
 * payload. Fields 1 to 12 land in locals that keep 0 or null when absent, and all twelve go to the
 * constructor in id order.
 */
package app.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator<GoogleSignInAccount> {
    @Override // android.os.Parcelable.Creator
    public final GoogleSignInAccount createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, so the loop compares it directly with dataPosition.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri uri = null;
        String field7 = null;
        long field8 = 0;
        String field9 = null;
        // Stays null, not empty, when field 10 is missing from the parcel.
        ArrayList scopes = null;
        String field11 = null;
        String field12 = null;
        int field1 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, header 0x00080002 has id 2 in its low half and size 8 in its high half,
            // so it is read as field2.
            switch (65535 & readInt) {
                case 1:
                    field1 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    field2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    field3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    field4 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    field5 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    uri = SafeParcelReader.createParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    field8 = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    field9 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 10:
                    scopes = SafeParcelReader.createTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 12:
                    field12 = SafeParcelReader.createString(parcel, readInt);
                    break;
                default:
                    // skip an unknown field: its size is in the high half of the header, or in the next int when that half is 0xffff
                    parcel.setDataPosition(((readInt & -65536) != -65536 ? readInt >> 16 & 0xffff : parcel.readInt()) + parcel.dataPosition());
                    break;
            }
        }
        // Rejects a parcel whose fields did not end exactly at the declared end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A later field with a repeated id overwrites the earlier value, because each case simply
        // assigns.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
    }

    @Override // android.os.Parcelable.Creator
    public final GoogleSignInAccount[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
