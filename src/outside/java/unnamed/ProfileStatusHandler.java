/*
 * Handles two roles. As an Rx error action it logs the throwable with a dispatch-profile-status
 * message. As a listener callback it only casts its argument and checks it for null.
 */
package unnamed;

import rx.functions.Action1;

public final class ProfileStatusHandler implements Validation.ListenerCallback, Action1 {
    @Override
    public void call(Object obj) {
        Throwable th = (Throwable) obj;
        FooterState.forest.logThrowableMessage(th, "dispatchProfileStatus: Called onError");
    }

    @Override
    public void invoke(Object obj) {
        ((WalletPaymentDetails13) obj).getClass();
    }
}
