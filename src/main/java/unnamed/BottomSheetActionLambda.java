/*
 * Zero-argument callback whose action depends on variant. Variant 0 treats target as the
 * onboarding view model and runs its payment-success handler. Any other value treats target as a
 * one-argument callback and passes it the hidden bottom sheet event. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetActionLambda implements Function0 {
    public final int variant;
    public final Object target;

    public BottomSheetActionLambda(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((AfterPayDirectDebitOnboardingViewModel) this.target).doOnPaymentSuccess();
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
        }
    }
}
