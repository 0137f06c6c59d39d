package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-argument function whose kind selects the value returned: 0 gives
 * BrazeNotificationUtils.i0(), and any other value gives the response model's m.h().
 */
public final class ProviderSupplier3 implements Function0 {

    public final int kind;

    public ProviderSupplier3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeNotificationUtils.i0();
            }
            // Every non-zero kind, negatives included, takes this branch.
            default: {
                return com.braze.models.response.m.h();
            }
        }
    }
}
