/*
 * Supplier whose kind picks a static call: 0 returns BrazeInAppMessageManager.o(), 1 returns
 * com.braze.storage.h0.e(), and any other value returns com.braze.managers.s0.d(). kind is fixed
 * at construction.
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier6 implements Function0 {
    public final int kind;

    public BrazeSupplier6(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.o();
            case 1:
                return com.braze.storage.h0.e();
            default:
                return com.braze.managers.s0.d();
        }
    }
}
