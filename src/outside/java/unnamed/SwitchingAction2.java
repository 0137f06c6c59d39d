/*
 * Runs one of four actions on a single untyped target, chosen by kind. Kind 0 snapshots the view
 * model's pageOneFormHolder. Kind 1 sends RallyBottomSheetEvent.HIDDEN to a Function1 and returns
 * Unit. Kind 2 returns ChallengeResultCancelled.q0 for an Application. Any other kind passes the
 * target as a String to com.braze.storage.p.e.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class SwitchingAction2 implements Function0 {
    public final int kind;
    /**
     * The target's runtime type must match what its kind expects, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public SwitchingAction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((AfterPayDirectDebitOnboardingViewModel) this.target).pageOneFormHolder.snapshot();
            case 1:
                ((Function1) this.target).invoke(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            case 2:
                return ChallengeResultCancelled.q0((Application) this.target);
            default:
                return com.braze.storage.p.e((String) this.target);
        }
    }
}
