/*
 * One Function0 class used for three different lambdas, picked by kind. Kind 0 reads from the view
 * model's delegate, kind 1 passes an Application to a challenge helper, and any other kind passes
 * a Banner to a Braze manager. The target must have the type its kind casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class DispatchingAction4 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 or 1, such as 2 or -1, falls through to the Banner branch.
        switch (this.kind) {
            case 0:
                return ((AfterPayDirectDebitOnboardingViewModel) this.target).delegate.get();
            case 1:
                return ChallengeResultCancelled.a0((Application) this.target);
            default:
                return com.braze.managers.h.b((Banner) this.target);
        }
    }
}
