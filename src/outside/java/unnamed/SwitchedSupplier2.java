/*
 * Returns a library value chosen by variant, with variant 2 returning Unit.
 */
package unnamed;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.WebContentUtils;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedSupplier2 implements Function0 {
    public final int variant;

    public SwitchedSupplier2(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return BaseBrazeActionStep$Companion$runOnUser$1.a();
        }
        if (i == 1) {
            return BrazeNotificationActionUtils.b();
        }
        if (i == 2) {
            return Unit.INSTANCE;
        }
        // Order matters here: 3 reaches the WebContentUtils call below, while every value outside
        // 0 to 3 takes this branch.
        if (i != 3) {
            return com.braze.storage.v.d();
        }
        return WebContentUtils.d();
    }
}
