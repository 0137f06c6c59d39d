/*
 * Zero-argument action that builds a BackTapped event from the captured email and registration
 * method and submits it to the captured view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.enteremail.ui.EnterEmailEvent;
import net.quarotro.android.enteremail.ui.EnterEmailViewModel;
import net.quarotro.android.verification.model.RegistrationMethodType;

public final class SubmitEmailAction implements Function0 {
    public final EnterEmailViewModel screen;

    public final String email;

    public final RegistrationMethodType registrationMethod;

    public SubmitEmailAction(EnterEmailViewModel screen, String email, RegistrationMethodType registrationMethod) {
        this.screen = screen;
        this.email = email;
        this.registrationMethod = registrationMethod;
    }

    @Override
    public final Object invoke() {
        // A new event is built on every call, always from the values captured at construction, so
        // repeated invocations submit equal events.
        EnterEmailEvent.BackTapped backTapped = new EnterEmailEvent.BackTapped(this.email, this.registrationMethod);
        this.screen.submitAction(backTapped);
        return Unit.INSTANCE;
    }
}
