/*
 * Function0 whose behaviour depends on kind. Kind 0 passes the provider and key to
 * CachedConfigurationProvider.f and returns its result. Every other kind calls the confirmation
 * callbacks' onDismiss with the state's details and returns Unit.
 */
package unnamed;

import com.braze.configuration.CachedConfigurationProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState;

public final class DismissAction implements Function0 {
    public final int kind;
    /**
     * Its type depends on kind: a String key for 0, TapAccessConfirmationCallbacks otherwise.
     * second holds the provider or the TapAccessParkingConfirmationState.
     */
    public final Object first;
    public final Object second;

    public DismissAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0 -> {
                final String key = (String) this.first;
                final Object provider = this.second;

                return CachedConfigurationProvider.f(provider, key);
            }

            default -> {
                final var first = (TapAccessConfirmationCallbacks) this.first;
                final var second = (TapAccessParkingConfirmationState) this.second;
                first.onDismiss.invoke(second.details);

                return Unit.INSTANCE;
            }
        }
    }
}
