/*
 * Picks a zero-argument action by kind: 0 returns BackgroundInAppMessagePreparer.q(), 1 returns
 * BrazeFirebaseMessagingService.Companion.j(), and any other value does nothing and returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StaticFunction0 implements Function0 {
    public final int kind;

    public StaticFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BackgroundInAppMessagePreparer.q();
            case 1:
                return BrazeFirebaseMessagingService.Companion.j();
            default:
                return Unit.INSTANCE;
        }
    }
}
