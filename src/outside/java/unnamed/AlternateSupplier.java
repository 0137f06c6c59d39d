/*
 * Zero-argument supplier whose selector, fixed at construction, picks which library call invoke
 * makes and returns.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class AlternateSupplier implements Function0 {
    public final int selector;

    public AlternateSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.x();
            // Every selector other than 0, negatives included, lands here.
            default:
                return com.braze.managers.l0.a();
        }
    }
}
