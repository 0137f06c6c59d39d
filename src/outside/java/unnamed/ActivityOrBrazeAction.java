/*
 * No-argument action whose behavior is chosen by the kind given to the constructor. Kind 0 treats
 * the target as an AfterPayDirectDebitOnboardingActivity, finishes it and returns Unit. Any other
 * kind passes the target as a String to BrazeFirebaseMessagingService.Companion.c and returns that
 * result.
 */
package unnamed;

import android.app.Activity;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;

public final class ActivityOrBrazeAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityOrBrazeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                // Throws ClassCastException if kind 0 is paired with a target that is not that
                // activity.
                Activity activity = (AfterPayDirectDebitOnboardingActivity) obj;
                int stability = AfterPayDirectDebitOnboardingActivity.stability;
                activity.finish();
                return Unit.INSTANCE;
            }
            default:
                // Every non-zero kind lands here, so its target must be a String.
                return BrazeFirebaseMessagingService.Companion.c((String) obj);
        }
    }
}
