/*
 * Zero-argument action selected by kind: 0 invokes an ActionLambda8 with null, 1 hides direct
 * debit onboarding and marks it completed, and other values return ChallengeResultCancelled.O on
 * the target as an Application.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DirectDebitActionFunction implements Function0 {
    public final int kind;
    public final Object target;

    public DirectDebitActionFunction(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ActionLambda8) this.target).invoke(null);
                return Unit.INSTANCE;
            case 1:
                AfterPayDirectDebitOnboardingViewModel afterPayDirectDebitOnboardingViewModel = (AfterPayDirectDebitOnboardingViewModel) this.target;
                MutableStateFlow stateFlowImpl = afterPayDirectDebitOnboardingViewModel.visibleState;
                Object current;
                // retry until the value is swapped to false
                do {
                    // compareAndSet fails if another thread changed the value between this read
                    // and the swap, so the loop reads again until its own swap succeeds.
                    current = stateFlowImpl.getValue();
                } while (!stateFlowImpl.compareAndSet(current, Boolean.FALSE));
                // This runs only after the visible flag has been set to false, so completion is
                // recorded after the view state changes.
                afterPayDirectDebitOnboardingViewModel.onboardingRepository.setCompleted(true);
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.O((Application) this.target);
        }
    }
}
