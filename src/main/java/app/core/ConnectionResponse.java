package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResponse extends AbstractSafeParcelable {

  public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionResponseCreator();
  private final int versionCode;
  private IBinder binder;
  private StatusInfo connectionResult;
  private boolean resolving;
  private boolean requested;
  /**
   * Wraps the binder again on every call.
   */
  public final ConnectionService getService() {
    return ConnectionService.Stub.asInterface(binder);
  }
  public final StatusInfo getConnectionResult() {
    return connectionResult;
  }

  /**
   * Field ids 1 to 5 must match ConnectionResponseCreator. Fields 4 and 5 come back there as the
   * last two constructor arguments.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(-45243);
    dest.writeInt(0);
    int headerPosition = dest.dataPosition();
    SafeParcelWriterHelper.writeInt(dest, 1, this.versionCode);
    SafeParcelWriterHelper.writeBinder(dest, 2, this.binder, false);
    SafeParcelWriterHelper.writeParcelable(dest, 3, this.connectionResult, flags, false);
    SafeParcelWriterHelper.writeBoolean(dest, 4, this.resolving);
    SafeParcelWriterHelper.writeBoolean(dest, 5, this.requested);
    SafeParcelWriterHelper.finishHeader(dest, headerPosition);
  }

  /**
   * Two responses are equal when their connection results are equal and their binders give equal
   * service interfaces.
   */
  @Override
  public final boolean equals(Object other) {
    boolean canBeConverted=false;
    if(this==other)
      return true;
    else if(!(other instanceof ConnectionResponse)){
      return false;
    }
    else{
      canBeConverted = this.connectionResult.equals(((ConnectionResponse) other).connectionResult);
      if(canBeConverted){
        ConnectionService service1 = ConnectionService.Stub.asInterface(this.binder);
        ConnectionService service2 = ConnectionService.Stub.asInterface(((ConnectionResponse) other).binder);
        canBeConverted=service1.equals(service2);
      }
    }

    return canBeConverted;
  }

  ConnectionResponse(int versionCode, IBinder binder, StatusInfo connectionResult, boolean resolving, boolean requested) {
    this.versionCode = versionCode;
    this.binder = binder;
    this.connectionResult = connectionResult;
    this.resolving = resolving;
    this.requested = requested;
  }


}
