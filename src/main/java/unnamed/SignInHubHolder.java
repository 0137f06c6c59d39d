/*
 * Keeps a fixed reference to the SignInHubActivity passed at construction and has no behaviour of
 * its own.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class SignInHubHolder {
    public final SignInHubActivity activity;

    public SignInHubHolder(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }
}
