/*
 * Creator that rebuilds a SignInButtonConfig from a SafeParcel. It reads tagged fields up to the
 * end position returned by header validation, and also sizes arrays of SignInButtonConfig.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeRequestCreator implements Parcelable.Creator {

@Override
public final Object[] newArray(int size) {
    return new SignInButtonConfig[size];
  }
/**
 * Fields 2, 3 and 4 are passed on as size, type and scopes. Ids must match what
 * SignInButtonConfig writes.
 */
@Override
public final Object createFromParcel(Parcel parcel) {
    int validate = SafeParcelReader.validateObjectHeader(parcel);
    int version = 0;
    Scope[] scopes = null;
    int size = 0;
    int type = 0;
    // Fields are chosen by the low 16 bits of each header. Missing fields stay 0 or null, and
    // field 1 is read only to move past it.
    while (parcel.dataPosition() < validate) {
      int readHeader = parcel.readInt();
      switch (65535 & readHeader) {
        case 1:
          version = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 2:
          size = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 3:
          type = SafeParcelReader.readInt(parcel, readHeader);
          break;
        case 4:
          scopes = SafeParcelReader.createTypedArray(parcel, readHeader, Scope.CREATOR);
          break;
        default:
          // Unknown ids are skipped using the size in the high 16 bits, or the following int when
          // those bits are all ones.
          parcel.setDataPosition(((readHeader & ~0xffff) != -65536 ? (readHeader >> 16) & 65535 : parcel.readInt()) + parcel.dataPosition());
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, validate);
    return new SignInButtonConfig(size, type, scopes);
  }

 }
