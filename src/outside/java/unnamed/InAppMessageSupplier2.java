/*
 * Supplier whose kind picks the result: 0 returns BrazeInAppMessageManager.e(), and any other kind
 * returns Unit without making a call.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InAppMessageSupplier2 implements Function0 {
    public final int kind;

    public InAppMessageSupplier2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.e();
            default:
                return Unit.INSTANCE;
        }
    }
}
