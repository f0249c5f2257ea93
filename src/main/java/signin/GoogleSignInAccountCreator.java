/*
 * Rebuilds a GoogleSignInAccount from a Parcel by reading field headers until it reaches end,
 * storing each known field by its number and passing them all to the account constructor.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.q(parcel);
    // A field missing from the parcel keeps its default, 0 for numbers and null otherwise; a field
    // that appears twice keeps its last value.
    int versionCode = 0;
    String id = null;
    String idToken = null;
    String email = null;
    String displayName = null;
    Uri photoUrl = null;
    String serverAuthCode = null;
    String obfuscatedIdentifier = null;
    ArrayList grantedScopes = null;
    String givenName = null;
    String familyName = null;
    long expirationTimeSecs = 0;
    // Reading stops once the position reaches end, not at the parcel's total data size.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the header's low 16 bits, and these pick the field; for example, low
      // bits of 8 ('\b') go to expirationTimeSecs and 10 ('\n') to grantedScopes.
      switch ((char) readInt) {
        case 1:
          versionCode = SafeParcelReader.m(readInt, parcel);
          break;
        case 2:
          id = SafeParcelReader.e(readInt, parcel);
          break;
        case 3:
          idToken = SafeParcelReader.e(readInt, parcel);
          break;
        case 4:
          email = SafeParcelReader.e(readInt, parcel);
          break;
        case 5:
          displayName = SafeParcelReader.e(readInt, parcel);
          break;
        case 6:
          photoUrl = SafeParcelReader.d(parcel, readInt, Uri.CREATOR);
          break;
        case 7:
          serverAuthCode = SafeParcelReader.e(readInt, parcel);
          break;
        case '\b':
          expirationTimeSecs = SafeParcelReader.n(readInt, parcel);
          break;
        case '\t':
          obfuscatedIdentifier = SafeParcelReader.e(readInt, parcel);
          break;
        case '\n':
          grantedScopes = SafeParcelReader.h(parcel, readInt, Scope.CREATOR);
          break;
        case 11:
          givenName = SafeParcelReader.e(readInt, parcel);
          break;
        case '\f':
          familyName = SafeParcelReader.e(readInt, parcel);
          break;
        // Field numbers outside 1 to 12 fall to this branch.
        default:
          SafeParcelReader.p(readInt, parcel);
          break;
      }
    }
    SafeParcelReader.i(end, parcel);
    return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl,
        serverAuthCode, expirationTimeSecs, obfuscatedIdentifier, grantedScopes, givenName,
        familyName);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of the given length, typed for GoogleSignInAccount, with every slot null.
    return new GoogleSignInAccount[i];
  }
}
