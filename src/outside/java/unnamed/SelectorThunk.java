/*
 * Zero-argument supplier in which the selector chooses one of three static Braze calls and returns
 * that call's result as is: 0 calls BrazeNotificationUtils.v, 1 calls ValidationUtils.h, and any
 * other value calls m.y.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class SelectorThunk implements Function0 {
    public final int selector;

    public SelectorThunk(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeNotificationUtils.v();
            case 1:
                return ValidationUtils.h();
            default:
                return com.braze.managers.m.y();
        }
    }
}
