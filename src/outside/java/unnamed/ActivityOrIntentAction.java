/*
 * Runs one of two actions chosen by kind: kind 0 finishes the direct debit onboarding activity
 * held in target, and any other kind passes the target Intent to the receiver's static a and
 * returns its result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.braze.BrazeFlushPushDeliveryReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity;

public final class ActivityOrIntentAction implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityOrIntentAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target must be the onboarding activity for kind 0 and an Intent otherwise,
                // or the cast throws ClassCastException.
                Activity activity = (AfterPayDirectDebitOnboardingActivity) obj;
                int i2 = AfterPayDirectDebitOnboardingActivity.DEFAULT_VALUE;
                activity.finish();
                return Unit.INSTANCE;
            default:
                return BrazeFlushPushDeliveryReceiver.a((Intent) obj);
        }
    }
}
