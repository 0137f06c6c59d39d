/*
 * Supplier that chooses between two library calls by variant: 0 returns the push receiver
 * companion's q() result, and every other value returns m.k().
 */
package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class ManagerSupplier implements Function0 {
    public final int variant;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BrazePushReceiver.Companion.q();
            default:
                return com.braze.managers.m.k();
        }
    }

    public ManagerSupplier(int variant) {
        this.variant = variant;
    }
}
