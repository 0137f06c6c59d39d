/*
 * Callback that, when invoked, sends a CountrySelectorTapped event carrying the stored phone
 * number and registration method to the registration view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.verification.model.RegistrationMethodType;

public final class RegistrationStartAction implements Function0 {
    public final RegistrationViewModel presenter;
    public final String phoneNumber;
    public final RegistrationMethodType method;

    public RegistrationStartAction(RegistrationViewModel presenter, String phoneNumber, RegistrationMethodType method) {
        this.presenter = presenter;
        this.phoneNumber = phoneNumber;
        this.method = method;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new event is built on each invocation, always from the values captured at
        // construction.
        RegistrationEvent.CountrySelectorTapped event = new RegistrationEvent.CountrySelectorTapped(phoneNumber, method);
        presenter.onEvent(event);
        return Unit.INSTANCE;
    }
}
