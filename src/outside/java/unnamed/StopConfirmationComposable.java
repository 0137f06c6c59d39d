/*
 * Recompose lambda that calls the confirmation button composable again with the captured state,
 * actions, dismiss callback and modifier, using the composer it is given. It is a replay, so the
 * button is rebuilt from the values captured when the lambda was created.
 */
package unnamed;

import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StopConfirmationComposable implements Function2 {
    public final ConfirmationState $state;
    public final ErrorDetails $actions;
    public final Function0 $onDismiss;
    public final androidx.compose.ui.Modifier $modifier;

    public StopConfirmationComposable(ConfirmationState confirmationState, ErrorDetails errorDetails, Function0 function0, androidx.compose.ui.Modifier modifier, int i) {
        this.$state = confirmationState;
        this.$actions = errorDetails;
        this.$onDismiss = function0;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags passed on come from the constant 1, not from the incoming argument.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        StopConfirmationSections.ConfirmationButton(this.$state, this.$actions, this.$onDismiss, this.$modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
