/*
 * Callback stub built with the IGetSignInIntentCallback descriptor string that keeps a
 * PaymentTaskSource. The client argument is not stored.
 */
package unnamed;

public final class SignInIntentCallbackStub extends StatusCallbackStub {
    public final PaymentTaskSource callback;

    public SignInIntentCallbackStub(IdentityClient client, PaymentTaskSource callback) {
        super("com.google.android.gms.auth.api.identity.internal.IGetSignInIntentCallback");
        this.callback = callback;
    }
}
