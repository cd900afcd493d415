/*
 * Helpers for the plain Parcel format, where an int flag marks whether an object follows.
 * writeParcelable writes 0 for null, or 1 and then the object's contents. readParcelable reads
 * that flag and calls the creator only when it is nonzero, so reads must follow the same order as
 * the writes.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtil {
   private static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();

   /**
    * Only static helpers; no instances.
    */
   private ParcelUtil() {
   }

   public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
      Object result;
      // A flag of 0 yields null without touching the creator.
      if(parcel.readInt() == 0) {
         result = null;
      } else {
         result = creator.createFromParcel(parcel);
      }

      return (T)result;
   }

   public static void writeBinderInterface(Parcel parcel, IInterface iInterface) {
      IBinder binder;
      if(iInterface == null) {
         binder = null;
      } else {
         binder = iInterface.asBinder();
      }

      // A null interface is written as a null binder.
      parcel.writeStrongBinder(binder);
   }

   public static void writeBoolean(Parcel parcel, boolean value) {
      byte flag;
      if(value) {
         flag = 1;
      } else {
         flag = 0;
      }

      // Booleans travel as a full int, 1 or 0.
      parcel.writeInt(flag);
   }

   public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
      if(parcelable == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         // Written with flags 0, so no write flags are passed on to the object.
         parcelable.writeToParcel(parcel, 0);
      }

   }
}
