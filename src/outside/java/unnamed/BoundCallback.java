/*
 * Zero-argument function that binds a long ahead of time; each invoke passes that value to the
 * owner's onDiscountCodeClick and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundCallback implements Function0 {
    public final MultipleMopPaymentSettingsButtonActions owner;
    public final long argument;

    public BoundCallback(MultipleMopPaymentSettingsButtonActions owner, long argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        owner.onDiscountCodeClick.invoke(argument);
        return Unit.INSTANCE;
    }
}
