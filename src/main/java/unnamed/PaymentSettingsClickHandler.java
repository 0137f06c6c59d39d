package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.payments.paymentsettings.navigation.PaymentSettingsNavigator;

/**
 * Opens the change payment method page of the given billing account, from the B2C payment settings
 * (the private account's card row).
 */
public final class PaymentSettingsClickHandler implements Function1 {
    public final PaymentSettingsNavigator navigator;

    public PaymentSettingsClickHandler(PaymentSettingsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Long, or the cast fails.
        this.navigator.navigateToChangePaymentMethod(((Long) obj).longValue(), "B2C_PAYMENT_SETTINGS");
        return Unit.INSTANCE;
    }
}
