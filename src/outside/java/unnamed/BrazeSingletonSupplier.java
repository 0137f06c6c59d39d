/*
 * Kind 0 returns BrazeNotificationStyleFactory.Companion.d(), and any other kind returns
 * com.braze.managers.y.e(). Nothing is cached, so each invoke repeats the call.
 */
package unnamed;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;

public final class BrazeSingletonSupplier implements Function0 {
    public final int kind;

    public BrazeSingletonSupplier(int i) {
        this.kind = i;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationStyleFactory.Companion.d();
            default:
                return com.braze.managers.y.e();
        }
    }
}
