/*
 * Listener callback that casts its argument to WalletPaymentDetails13, checks it for null and does
 * nothing else.
 */
package unnamed;

public final class ProfileStatusCallback implements Validation.ListenerCallback {
    @Override
    public void invoke(Object obj) {
        ((WalletPaymentDetails13) obj).getClass();
    }
}
