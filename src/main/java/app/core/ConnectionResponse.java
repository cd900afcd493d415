/*
 * Parcelable that carries a version code, a binder, a ConnectionResult and two flags across
 * processes. writeToParcel lays these out as SafeParcel fields 1 to 5. ConnectionResponseCreator
 * reads them back by the same ids and passes them to the package-private constructor in that
 * order. getService turns the raw binder into an IAccountAccessor proxy on each call.
 */
package app.core;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResponse extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionResponseCreator();
  private final int versionCode;
  private IBinder binder;
  private ConnectionResult connectionResult;
  private boolean resolving;
  private boolean requested;
  public final IAccountAccessor getService() {
    return IAccountAccessor.Stub.asInterface(binder);
  }
  public final ConnectionResult getConnectionResult() {
    return connectionResult;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // A fixed marker int and a zero placeholder open the object header; finishObjectHeader
    // completes it later, using the position taken right after them.
    dest.writeInt(-45243);
    dest.writeInt(0);
    int headerPosition = dest.dataPosition();
    SafeParcelWriter.writeInt(dest, 1, this.versionCode);
    SafeParcelWriter.writeIBinder(dest, 2, this.binder, false);
    SafeParcelWriter.writeParcelable(dest, 3, this.connectionResult, flags, false);
    // Both flags are written as booleans in fields 4 and 5; the creator reads them back as ints
    // and treats nonzero as true.
    SafeParcelWriter.writeBoolean(dest, 4, this.resolving);
    SafeParcelWriter.writeBoolean(dest, 5, this.requested);
    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }

  @Override
  public final boolean equals(Object other) {
    boolean canBeConverted=false;
    if(this==other)
      return true;
    else if(!(other instanceof ConnectionResponse)){
      return false;
    }
    else{
      // Equal only when both connection results match and the IAccountAccessor views of the two
      // binders are equal.
      canBeConverted = this.connectionResult.equals(((ConnectionResponse) other).connectionResult);
      if(canBeConverted){
        IAccountAccessor service = IAccountAccessor.Stub.asInterface(this.binder);
        IAccountAccessor otherService = IAccountAccessor.Stub.asInterface(((ConnectionResponse) other).binder);
        canBeConverted=service.equals(otherService);
      }
    }

    return canBeConverted;
  }

  ConnectionResponse(int versionCode, IBinder binder, ConnectionResult connectionResult, boolean resolving, boolean requested) {
    this.versionCode = versionCode;
    this.binder = binder;
    this.connectionResult = connectionResult;
    this.resolving = resolving;
    this.requested = requested;
  }


}
