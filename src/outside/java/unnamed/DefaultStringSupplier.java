/*
 * Returns the value of one of four fixed sources, chosen by the selector given at construction,
 * each time it is invoked.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.StringUtils;

import kotlin.jvm.functions.Function0;

public final class DefaultStringSupplier implements Function0 {
    public final int selector;

    public DefaultStringSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Reading this static field can trigger that class's initialization; this branch
                // then returns null.
                BehaviorStore behaviorStore = BackgroundTextLayout.backgroundExecutor;
                return null;
            case 1:
                return BrazeNotificationUtils.j();
            case 2:
                return StringUtils.a();
            // Every selector other than 0, 1 and 2, including negative ones, lands here.
            default:
                return ChallengeResultCancelled.h0();
        }
    }
}
