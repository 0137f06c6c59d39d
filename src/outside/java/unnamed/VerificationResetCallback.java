/*
 * Callback that hides the resend-verification-tokens dialog by passing false to setIfChanged for
 * the dialog's visibility value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationResetCallback implements Function1 {
    public final net.quarotro.android.mvvm.multifactorverification.contanier.verification.CommonViewModelLambda $this_showResendVerificationTokensView;

    public VerificationResetCallback(net.quarotro.android.mvvm.multifactorverification.contanier.verification.CommonViewModelLambda commonViewModelLambda) {
        this.$this_showResendVerificationTokensView = commonViewModelLambda;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object meteredNetworkDetector) {
        // The cast is the only use of the argument: a non-Disposable object throws
        // ClassCastException, while null is accepted.
        Disposable disposable = (Disposable) meteredNetworkDetector;
        LiveDataExtensionsKt.setIfChanged(this.$this_showResendVerificationTokensView.dialogState.isVisible, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
