/*
 * Function0 keyed by kind: 0 returns Unit.INSTANCE, 1 returns BrazeNotificationUtils.I(), and
 * every other value, including negative ones, returns ValidationUtils.j().
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UtilValueSupplier implements Function0 {
    public UtilValueSupplier(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        // The switch reads kind on each invoke, and kind is final, so one instance always takes
        // the same branch.
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BrazeNotificationUtils.I();
            default:
                return ValidationUtils.j();
        }
    }
}
