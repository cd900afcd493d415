/*
 * Rebuilds a ConnectionResponse from a SafeParcel. It validates the object header to learn the end
 * position, then reads tagged fields until that point, choosing each by the low 16 bits of its
 * field header. Fields absent from the parcel keep their defaults of 0, null or false.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResponseCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
      return new ConnectionResponse[size];
    }
  @Override
  public final Object createFromParcel(Parcel parcel) {
      int validate = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      IBinder binder = null;
      ConnectionResult connectionResult = null;
      boolean shouldPrompt = false;
      boolean isRunningLong = false;
      while (parcel.dataPosition() < validate) {
        int readHeader = parcel.readInt();
        switch (65535 & readHeader) {
          case 1:
            version = SafeParcelReader.readInt(parcel, readHeader);
            break;
          case 2:
            binder = SafeParcelReader.readIBinder(parcel, readHeader);
            break;
          case 3:
            connectionResult = SafeParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
            break;
          case 4:
            shouldPrompt = SafeParcelReader.readInt(parcel, readHeader) != 0;
            break;
          case 5:
            isRunningLong = SafeParcelReader.readInt(parcel, readHeader) != 0;
            break;
          default:
            // Unknown ids are skipped. If the high 16 bits are not all ones, they hold the field
            // size; otherwise the size is the next int. Example: header 0x00080009 skips 8 bytes
            // of field 9.
            parcel.setDataPosition(((readHeader & ~0xffff) != -65536 ? (readHeader >> 16) & 65535 : parcel.readInt()) + parcel.dataPosition());
            break;
        }
      }
      SafeParcelReader.ensureAtEnd(parcel, validate);
      return new ConnectionResponse(version, binder, connectionResult, shouldPrompt, isRunningLong);

  }

 }
