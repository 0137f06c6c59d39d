/*
 * Supplies a value on demand, chosen by kind: 0 returns BrazeNotificationUtils.a0(), and every
 * other kind, negatives included, returns com.braze.models.response.m.d().
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeDefaultsSupplier implements Function0 {
    public final int kind;

    public BrazeDefaultsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return BrazeNotificationUtils.a0();
            }
            default: {
                return com.braze.models.response.m.d();
            }
        }
    }
}
