/*
 * Options object for a Google Play services API client that holds one string, which is null in
 * DEFAULT. equals and hashCode look only at that string, so two instances whose strings are equal,
 * or both null, compare equal and hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class ClientOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {

  @NonNull
  public static final ClientOptions DEFAULT = new ClientOptions(null);
  public final String value;

  public ClientOptions(String value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClientOptions)) {
      return false;
    }
    ClientOptions other = (ClientOptions) o;
    return com.google.android.gms.common.internal.Objects.equal(value, other.value);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {value});
  }
}
