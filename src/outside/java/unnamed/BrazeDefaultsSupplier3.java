/*
 * Function0 whose kind is fixed at construction and picks one of two static calls: 0 calls
 * BrazeNotificationUtils.E, and any other value, including negative ones, takes the default
 * branch.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeDefaultsSupplier3 implements Function0 {
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationUtils.E();
            default:
                return com.braze.models.outgoing.event.b.b();
        }
    }

    public BrazeDefaultsSupplier3(int kind) {
        this.kind = kind;
    }
}
