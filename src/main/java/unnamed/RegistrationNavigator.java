/*
 * Zero-argument callback that sends a ContinueTapped event to the captured view model, combining
 * the state's current text with an email and method fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.enteremail.ui.EnterEmailEvent;
import net.quarotro.android.enteremail.ui.EnterEmailViewModel;
import net.quarotro.android.verification.model.RegistrationMethodType;
import androidx.compose.runtime.MutableState;

public final class RegistrationNavigator implements Function0 {

    public final String $email;
    public final MutableState $emailState;
    public final RegistrationMethodType $method;
    public final EnterEmailViewModel $viewModel;

    public RegistrationNavigator(EnterEmailViewModel enterEmailViewModel, String email, RegistrationMethodType registrationMethodType, MutableState mutableValue) {
        this.$viewModel = enterEmailViewModel;
        this.$email = email;
        this.$method = registrationMethodType;
        this.$emailState = mutableValue;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not when the callback is built, so the latest value
        // is sent; $email stays whatever was captured. The cast throws ClassCastException if the
        // state holds anything other than a String, and a null value passes through.
        this.$viewModel.submitAction(new EnterEmailEvent.ContinueTapped((String) this.$emailState.getValue(), this.$email, this.$method));
        return Unit.INSTANCE;
    }
}
