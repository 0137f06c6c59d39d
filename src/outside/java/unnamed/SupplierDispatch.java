/*
 * Picks one of three no-argument static calls on each invoke by switching_field: 0 gives
 * InAppMessageViewUtils.b, 1 gives ChallengeResultCancelled.b, and every other value, including
 * negatives, gives com.braze.managers.h.n.
 */
package unnamed;

import atd.j.ChallengeResultCancelled;

import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;

import kotlin.jvm.functions.Function0;

public final class SupplierDispatch implements Function0 {

    public final int switching_field;

    public SupplierDispatch(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return InAppMessageViewUtils.b();
            case 1:
                return ChallengeResultCancelled.b();
            default:
                return com.braze.managers.h.n();
        }
    }
}
