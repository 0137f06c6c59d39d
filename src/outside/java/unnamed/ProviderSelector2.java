/*
 * Supplies a value chosen by the kind fixed at construction: kind 0 returns
 * BrazeNotificationUtils.B(), and any other kind returns a new DefaultValueHolder on each call.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class ProviderSelector2 implements Function0 {
    public final int kind;

    public ProviderSelector2(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return BrazeNotificationUtils.B();
            }

            default: {
                return new DefaultValueHolder();
            }
        }
    }
}
