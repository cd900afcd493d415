/*
 * A Binder base for local service objects. The constructor registers the object under its
 * descriptor, so a query for that interface in the same process returns the object itself.
 * onTransact checks each call and then passes any code it has not handled to
 * dispatchExtraTransact, which subclasses override.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
   private static IInterface defaultImpl = null;

   protected RemoteInterfaceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }

   @Override
   public IBinder asBinder() {
      return this;
   }

   /**
    * Hook for subclasses; returning false reports the code as unhandled.
    */
   protected boolean dispatchExtraTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      return false;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled;
      // Codes above 16777215 go to Binder's own onTransact. Lower codes first have the caller's
      // interface token checked against this descriptor; enforceInterface throws SecurityException
      // on a mismatch.
      if(code > 16777215) {
         handled = super.onTransact(code, data, reply, flags);
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
         handled = false;
      }

      // Also reached for high codes that Binder did not handle.
      if(!handled) {
         handled = this.dispatchExtraTransact(code, data, reply, flags);
      }

      return handled;
   }
}
