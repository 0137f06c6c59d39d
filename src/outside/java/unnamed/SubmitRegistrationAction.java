/*
 * Click callback that sends a ContinueTapped event to the registration view model. The event
 * carries the phone number read from the state at call time, plus the captured email and method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.verification.model.RegistrationMethodType;
import androidx.compose.runtime.State;

public final class SubmitRegistrationAction implements Function0 {
    public final String email;
    public final RegistrationMethodType method;
    public final State phoneNumberState;
    public final RegistrationViewModel viewModel;

    public SubmitRegistrationAction(RegistrationViewModel registrationViewModel, String str, RegistrationMethodType registrationMethodType, State composeState) {
        this.viewModel = registrationViewModel;
        this.email = str;
        this.method = registrationMethodType;
        this.phoneNumberState = composeState;
    }

    @Override
    public final Object invoke() {
        // phoneNumberState is read inside invoke, not in the constructor, so the event carries the
        // number held at the moment of the tap. The state must hold an EnterPhoneViewState, or the
        // cast fails.
        this.viewModel.onEvent(new RegistrationEvent.ContinueTapped(((EnterPhoneViewState) this.phoneNumberState.getValue()).phoneNumber, this.email, this.method));
        return Unit.INSTANCE;
    }
}
