/*
 * When invoked with no arguments, builds a back-tap event from the stored email and registration
 * method, submits it to the stored view model and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.enteremail.ui.EnterEmailEvent;
import net.quarotro.android.enteremail.ui.EnterEmailViewModel;
import net.quarotro.android.verification.model.RegistrationMethodType;

public final class EmailRegistrationAction implements Function0 {
    public EmailRegistrationAction(EnterEmailViewModel presenter, String email, RegistrationMethodType method) {
        this.presenter = presenter;
        this.email = email;
        this.method = method;
    }

    public final EnterEmailViewModel presenter;
    public final String email;
    public final RegistrationMethodType method;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event is built fresh on each call, but the fields are final, so every invocation
        // sends the same email and method.
        final EnterEmailEvent.BackTapped event = new EnterEmailEvent.BackTapped(email, method);
        presenter.submitAction(event);
        return Unit.INSTANCE;
    }
}
