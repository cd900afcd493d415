/*
 * A parcelable value made of settings params, a list of client identities and an optional tag. It
 * is written with field ids 1 to 3 and read back by LocationSettingsRequestCreator. equals
 * compares all three fields, while hashCode uses params alone; this stays consistent because equal
 * objects always have equal params.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public final class LocationSettingsRequest extends AbstractSafeParcelable {
   public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new LocationSettingsRequestCreator();
   /**
    * Shared defaults the creator uses when a field is missing from the parcel.
    */
   static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();
   static final LocationSettingsParams EMPTY_PARAMS = new LocationSettingsParams();
   private List<ClientIdentity> clients;
   private LocationSettingsParams params;
   @Nullable
   private String tag;

   LocationSettingsRequest(LocationSettingsParams params, List<ClientIdentity> clients, String tag) {
      this.params = params;
      this.clients = clients;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean equal = false;
      if(obj instanceof LocationSettingsRequest) {
         LocationSettingsRequest other = (LocationSettingsRequest)obj;
         Object ownParams = this.params;
         Object otherParams = other.params;
         if(ObjectHelper.equal(ownParams, otherParams) && ObjectHelper.equal(this.clients, other.clients) && ObjectHelper.equal(this.tag, other.tag)) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // params must be non-null, or this throws. A parcel without field 1 gets EMPTY_PARAMS from
      // the creator.
      return this.params.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 1, this.params, flags, false);
      // With writeNull false, a null list or tag is omitted, and the reader keeps its default.
      SafeParcelWriter.writeTypedList(parcel, 2, this.clients, false);
      SafeParcelWriter.writeString(parcel, 3, this.tag, false);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }
}
