/*
 * Function0 picking its result by the int it was built with: 0 returns
 * BrazeNotificationUtils.c0(), 1 returns Unit, and any other value returns
 * ChallengeResultCancelled.M0().
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0Other implements Function0 {
    public final int switching_field;

    public SwitchFunction0Other(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return BrazeNotificationUtils.c0();
            case 1:
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.M0();
        }
    }
}
