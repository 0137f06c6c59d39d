/*
 * Returns one of three Braze library values chosen by the variant fixed at construction; each
 * invoke calls the matching static method again rather than caching its result.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier8 implements Function0 {
    public final int variant;

    public BrazeSupplier8(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazeUser.t();
            case 1:
                return DefaultInAppMessageViewLifecycleListener.e();
            // Any variant other than 0 or 1, negatives included, falls to this case.
            default:
                return com.braze.managers.b0.f();
        }
    }
}
