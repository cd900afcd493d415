/*
 * Parcelable request that holds an account, a GoogleSignInAccount, an int flag field and a version
 * code. They are written as SafeParcel fields 1 to 4 for SignInAccountRequestCreator to read back.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountRequest extends AbstractSafeParcelable {

  public static final Parcelable.Creator<SignInAccountRequest> CREATOR = new app.core.SignInAccountRequestCreator();
  private final int versionCode;
  private final Account account;
  private final GoogleSignInAccount signInAccount;
  private final int flags;

  /**
   * The parameter flags shadows the field. The parcel flags go to the nested parcelables, while
   * this.flags is the value stored as field 3.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(-45243);
    dest.writeInt(0);
    int headerPosition = dest.dataPosition();
    SafeParcelWriter.writeInt(dest, 1, this.versionCode);
    SafeParcelWriter.writeParcelable(dest, 2, this.account, flags, false);
    SafeParcelWriter.writeInt(dest, 3, this.flags);
    SafeParcelWriter.writeParcelable(dest, 4, this.signInAccount, flags, false);
    SafeParcelWriter.finishObjectHeader(dest, headerPosition);
  }

  SignInAccountRequest(int versionCode, Account account, int flags, GoogleSignInAccount signInAccount) {
    this.versionCode = versionCode;
    this.account = account;
    this.flags = flags;
    this.signInAccount = signInAccount;
  }

  public SignInAccountRequest(Account account, int flags, GoogleSignInAccount signInAccount) {
    // Public callers always get version code 2; only the package-private constructor accepts
    // another.
    this(2, account, flags, signInAccount);
  }
}
