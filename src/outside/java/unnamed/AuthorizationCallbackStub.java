/*
 * Binder stub built with the identity IAuthorizationCallback descriptor string; it keeps the given
 * PaymentTaskSource in a final field.
 */
package unnamed;

public final class AuthorizationCallbackStub extends BaseBinderStub {
   public final PaymentTaskSource callback;

   public AuthorizationCallbackStub(IdentityClient permissions, PaymentTaskSource callback) {
      super("com.google.android.gms.auth.api.identity.internal.IAuthorizationCallback");
      this.callback = callback;
   }
}
