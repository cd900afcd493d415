/*
 * Rebuilds WakeLockEvent objects from the SafeParcel format. An object header gives the end
 * offset. Each field then starts with an int header whose low 16 bits are the field id, followed
 * by its payload. Fields can arrive in any order; ids not handled are skipped, and absent ones
 * keep their defaults of 0, 0L, 0.0F or null. After the loop the position must sit exactly at the
 * end before the event is constructed.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.ArrayList;

public final class WakeLockEventCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Typed array of length i for Parcelable array creation.
        return new WakeLockEvent[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset just past this object's data; the loop below reads fields until it
        // reaches that offset.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int intField1 = 0;
        long longField2 = 0L;
        int intField11 = 0;
        String stringField4 = null;
        int intField5 = 0;
        ArrayList<String> listField6 = null;
        String stringField12 = null;
        long longField8 = 0L;
        int intField14 = 0;
        String stringField10 = null;
        String stringField13 = null;
        float floatField15 = 0.0F;
        long longField16 = 0L;
        String stringField17 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits select the field; for example, a header of 0x00080002 is id 2 with
            // an 8-byte payload.
            switch (0xffff & header) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    longField2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6: {
                    // The field size is packed into the high half of the header unless it is escaped as 0xffff
                    int size;
                    // For example, a header of 0x00140006 has a high half of 0x14, giving 20
                    // bytes. A header of 0xFFFF0006 masks to 0xFFFF0000, which is -65536, so the
                    // size comes from the next int instead.
                    if ((~0xffff & header) != -65536) {
                        size = header >> 16 & 0xffff;
                    } else {
                        size = parcel.readInt();
                    }
                    int dataPosition = parcel.dataPosition();
                    // A zero-length field yields a null list and consumes no payload bytes.
                    if (size == 0) {
                        listField6 = null;
                        break;
                    }
                    listField6 = parcel.createStringArrayList();
                    // Jumps to the field's start plus its declared size, so the next header is
                    // read at the right place whatever createStringArrayList consumed.
                    parcel.setDataPosition(size + dataPosition);
                    break;
                }
                case 8:
                    longField8 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 10:
                    stringField10 = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    intField11 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 12:
                    stringField12 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    stringField13 = SafeParcelReader.createString(parcel, header);
                    break;
                case 14:
                    intField14 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 15:
                    floatField15 = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 16:
                    longField16 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 17:
                    stringField17 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Advances past the payload using the size from the header; ids 3, 7 and 9,
                    // and any above 17, land here.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position does not match the end offset from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order follows the WakeLockEvent constructor, not field id order. For example,
        // id 11 is second and id 12 is sixth; field 1, the version, is not passed on.
        return new WakeLockEvent(longField2, intField11, stringField4, intField5, listField6, stringField12,
                longField8, intField14, stringField10, stringField13, floatField15, longField16, stringField17);
    }
}
