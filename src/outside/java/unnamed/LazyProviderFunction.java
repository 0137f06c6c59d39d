/*
 * Returns a value chosen by kind, and each case casts target to its own type, so kind and target
 * must agree. Kind 0 computes an account's unique id, 1 asks an after-pay view model's provider
 * for a value, and 2 runs target as a function and returns Unit. Kinds 3 to 6 pass target to
 * helper methods and return their results.
 */
package unnamed;

import android.app.Application;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.epclient.web.data.Account;
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel;

public final class LazyProviderFunction implements Function0 {
    public final int kind;
    public final Object target;

    public LazyProviderFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Account.computeUniqueId((Account) this.target);
            case 1:
                // The value comes from the provider when invoked, not when this function is
                // created.
                return ((AfterPayDirectDebitOnboardingViewModel) this.target).provider.provide();
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 3:
                return StepData.c((StepData) this.target);
            case 4:
                return ChallengeResultCancelled.b2((Application) this.target);
            case 5:
                return com.braze.communication.dust.h.c((String) this.target);
            default:
                return com.braze.managers.r.a((com.braze.managers.r) this.target);
        }
    }
}
