/*
 * Supplies a value from a Braze call on each invoke: kind 0 returns BrazeUser.U(), and any other
 * kind returns DefaultInAppMessageViewWrapper.v().
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 implements Function0 {
    public final int kind;

    public ProviderLambda2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeUser.U();
            default:
                return DefaultInAppMessageViewWrapper.v();
        }
    }
}
