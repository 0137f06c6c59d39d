/*
 * Single Function0 class that picks one of four actions by kind: 0 runs a wrapped Function0, 1
 * returns the result of DeferredValue.resolve, 2 finishes a ReferralInviteActivity, and any other
 * value dispatches ViewEvent(0) through a VerificationCodeActivity's view model. Kinds 0 and 2 and
 * the default case return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity;
import net.quarotro.android.referral.ReferralInviteActivity;

public final class ActionLambda19 implements Function0 {

    public final int kind;
    public final Object target;


    /**
     * target must have the type that its kind casts to, or invoke throws ClassCastException.
     */
    public ActionLambda19(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                return DeferredValue.resolve(((DeferredValue) target));
            case 2:
                ReferralInviteActivity referralInviteActivity = (ReferralInviteActivity) target;
                int i = ReferralInviteActivity.NO_FLAGS;
                referralInviteActivity.finish();
                return Unit.INSTANCE;
            default:
                VerificationCodeActivity verificationCodeActivity = (VerificationCodeActivity) target;
                int i2 = VerificationCodeActivity.DEFAULT_INT;
                verificationCodeActivity.getViewModel().actions.dispatcher.dispatch(new ViewEvent(0));
                return Unit.INSTANCE;
        }
    }
}
