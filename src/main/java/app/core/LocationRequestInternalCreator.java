/*
 * Rebuilds a LocationRequestInternal from a SafeParcel-format parcel. The object header gives the
 * end position, and each field header is then dispatched by its id. Unknown ids are skipped, and
 * the read must stop exactly at the end. Fields that never appear keep their defaults: a null
 * request and tags, false flags and the shared empty client list.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      String moduleTag = null;
      boolean thirdFlag = false;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Shared empty list used when field 5 is absent.
      List clients = LocationRequestInternal.EMPTY_CLIENTS;
      boolean secondFlag = false;
      boolean firstFlag = false;
      String tag = null;
      LocationRequest request = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            request = SafeParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
            break;
         case 5:
            clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            break;
         case 6:
            tag = SafeParcelReader.createString(parcel, header);
            break;
         case 7:
            firstFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 8:
            secondFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 9:
            thirdFlag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 10:
            moduleTag = SafeParcelReader.createString(parcel, header);
            break;
         // Skipping by the size in the header lets parcels that carry extra or other ids (2, 3, 4
         // here) still be read.
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails the read if the position is not exactly at the end the header declared.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationRequestInternal(request, clients, tag, firstFlag, secondFlag, thirdFlag, moduleTag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationRequestInternal[size];
   }
}
