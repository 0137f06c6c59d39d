package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens payment settings for the given id.
 */
public final class PaymentSettingsClickHandler implements Function1 {
    public final PaymentSettingsNavigator navigator;

    public PaymentSettingsClickHandler(PaymentSettingsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long, or the cast fails.
        this.navigator.navigate(((Long) obj).longValue(), "B2C_PAYMENT_SETTINGS");
        return Unit.INSTANCE;
    }
}
