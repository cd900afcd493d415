/*
 * Reads a LocationSettingsRequest from a SafeParcel-format parcel by dispatching on field ids 1 to
 * 3 until the end given by the header. Unknown ids are skipped, and the read must end exactly at
 * that end.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.List;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Missing fields fall back to the shared empty params and client list, so a read object
      // always has non-null params for hashCode.
      LocationSettingsParams params = LocationSettingsRequest.EMPTY_PARAMS;
      List clients = LocationSettingsRequest.EMPTY_CLIENTS;
      String tag = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            params = SafeParcelReader.createParcelable(parcel, header, LocationSettingsParams.CREATOR);
            break;
         case 2:
            clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            break;
         case 3:
            tag = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown ids are stepped over by their declared size.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails the read if parsing did not end exactly at the header's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationSettingsRequest(params, clients, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationSettingsRequest[size];
   }
}
