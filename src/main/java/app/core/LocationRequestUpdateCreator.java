/*
 * Reads a LocationRequestUpdate from a SafeParcel-format parcel, field by field, until the end
 * given by the object header. Unknown ids are skipped, and the read must end exactly there.
 * Binders are kept raw and handed to the constructor, which wraps them into callback interfaces.
 * Fields that are absent stay null.
 */
package app.core;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LocationRequestUpdateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      IBinder fusedBinder = null;
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Default used when field 1 is missing. writeToParcel always writes field 1, so parcels made
      // by that class carry their real version, for example 2 from the factories.
      int version = 1;
      PendingIntent pendingIntent = null;
      IBinder callbackBinder = null;
      IBinder listenerBinder = null;
      LocationRequestInternal request = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            version = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            // The nested request is read with LocationRequestInternal's own creator.
            request = SafeParcelReader.createParcelable(parcel, header, LocationRequestInternal.CREATOR);
            break;
         case 3:
            listenerBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 4:
            pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            break;
         case 5:
            callbackBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         case 6:
            fusedBinder = SafeParcelReader.readIBinder(parcel, header);
            break;
         default:
            // Skipping unknown ids keeps parcels with extra fields readable.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new LocationRequestUpdate(version, request, listenerBinder, pendingIntent, callbackBinder, fusedBinder);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationRequestUpdate[size];
   }
}
