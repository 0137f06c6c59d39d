/*
 * Replays one PaymentButtons.PaymentButton call with seven stored arguments, as a two-argument
 * function of a composer and a flags value.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;

public final class RallyButtonComposable implements Function2 {
    public final String label;
    public final RallyButtonState state;
    public final PaymentButtonState buttonState;
    public final Function0 onPress;
    public final Function0 onRelease;
    public final Function0 onCancel;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public RallyButtonComposable(String label, RallyButtonState state, PaymentButtonState buttonState, Function0 onPress, Function0 onRelease, Function0 onCancel, androidx.compose.ui.Modifier modifier, int changed, int changed2) {
        this.label = label;
        this.state = state;
        this.buttonState = buttonState;
        this.onPress = onPress;
        this.onRelease = onRelease;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changed;
        this.changedFlags2 = changed2;
    }

    /**
     * A non-Composer first argument makes the cast in the PaymentButton call throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only the first word is refreshed: bit 0 is set and the result goes through
        // updateChangedFlags, so a stored 4 goes in as 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second flag word is handed over exactly as stored, without updateChangedFlags, and
        // the incoming changed argument is not consulted.
        PaymentButtons.PaymentButton(
                label,
                state,
                buttonState,
                onPress,
                onRelease,
                onCancel,
                modifier,
                (Composer) composer,
                changedFlags,
                changedFlags2
        );

        return Unit.INSTANCE;
    }
}
