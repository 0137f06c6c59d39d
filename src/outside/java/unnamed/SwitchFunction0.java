/*
 * Returns one of three values chosen by variant. Variant 0 gives the result of
 * BrazeConfigurationProvider.o(), and variant 1 gives Unit. Any other value, negatives included,
 * gives the result of com.braze.triggers.managers.f.f().
 */
package unnamed;

import com.braze.configuration.BrazeConfigurationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 implements Function0 {
    public final int variant;

    public SwitchFunction0(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BrazeConfigurationProvider.o();
            case 1:
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.managers.f.f();
        }
    }
}
