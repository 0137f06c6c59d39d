/*
 * Renders TopUpSheet.TopUpButton with the captured click callback and button state each time it is
 * invoked with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.RallyButtonState;

public final class RallyButtonComposable2 implements Function2 {
    public final Function0 onClick;
    public final RallyButtonState buttonState;

    /**
     * The leading int is not stored.
     */
    public RallyButtonComposable2(int unusedFlag, Function0 onClick, RallyButtonState buttonState) {
        this.onClick = onClick;
        this.buttonState = buttonState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int changedFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // TopUpButton takes the changed mask first and the composer second, then onClick and
        // buttonState; the mask always comes from the constant 1.
        TopUpSheet.TopUpButton(changedFlag, composer, onClick, buttonState);
        return Unit.INSTANCE;
    }
}
