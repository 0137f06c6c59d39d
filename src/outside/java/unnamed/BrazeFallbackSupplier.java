/*
 * Function0 whose mode selects the result: mode 1 reads SharedInstanceHolder.store, which triggers
 * that class's initialization if not yet done, and returns null; any value other than 0 or 1
 * returns ChallengeResultCancelled.d().
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class BrazeFallbackSupplier implements Function0 {

    public final int mode;

    public BrazeFallbackSupplier(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                return ChallengeResultCancelled.d();
            }
            BehaviorStore behaviorStore = SharedInstanceHolder.store;
            return null;
        }
        return ((BrazeNotificationStyleFactory.Companion) null).k();
    }
}
