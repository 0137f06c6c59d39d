/*
 * Zero-argument callback whose behaviour is chosen by kind. Kind 0 treats target as an
 * AbstractClickableNode, invokes its w function and returns TRUE. Any other kind treats target as
 * the onboarding view model, calls G2 and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class ClickCallbackAction implements Function0 {
    public final int kind;
    public final Object target;

    public ClickCallbackAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // If target does not have the type its kind expects, the cast fails with
        // ClassCastException when invoked, not at construction.
        switch (this.kind) {
            case 0:
                ((AbstractClickableNode) this.target).w.invoke();
                return Boolean.TRUE;
            default:
                ((AfterPayDirectDebitOnboardingViewModel) this.target).G2();
                return Unit.INSTANCE;
        }
    }
}
