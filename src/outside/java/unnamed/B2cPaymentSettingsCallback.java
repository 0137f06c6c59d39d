/*
 * Unboxes a Long id and passes it to the navigator with false and a fixed settings key, returning
 * Unit; a null argument fails on unboxing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class B2cPaymentSettingsCallback implements Function1 {
    public final PaymentSettingsNavigator handler;

    public B2cPaymentSettingsCallback(final PaymentSettingsNavigator handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(final Object zoneId) {
        final long id = ((Long) zoneId).longValue();
        this.handler.navigate(id, false, "B2C_PAYMENT_SETTINGS");
        return Unit.INSTANCE;
    }
}
