/*
 * Function0 whose action is picked by kind; the target must have the type that kind casts it to.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class ViewModelActionProvider
implements Function0 {
    public final int kind;
    public final Object target;

    public ViewModelActionProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Any kind other than 0 or 1 treats the target as a String.
                return com.braze.managers.h.h((String)this.target);
            }
            case 1: {
                return ChallengeResultCancelled.Y((Application)this.target);
            }
            case 0: 
        }
        // Kind 0 hands the view model's job and null to kotlinx.coroutines.e.c, then returns Unit.
        kotlinx.coroutines.e.c(((AfterPayDirectDebitOnboardingViewModel)this.target).job, null);
        return Unit.INSTANCE;
    }
}
