/*
 * Compose restart lambda that calls AnimatedSetEndTimeCard again with the time-selection
 * callbacks, modifier, time in milliseconds and click action it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetCardsLambda implements Function2 {
    public final TimeSelectionCallbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;
    public final long timeMillis;
    public final Function0 onClick;

    public SetCardsLambda(TimeSelectionCallbacks callbacks, androidx.compose.ui.Modifier modifier, long timeMillis, Function0 onClick, int changed) {
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.timeMillis = timeMillis;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The constant 1 is used rather than the constructor's changed argument, which is not
        // stored, so every restart passes the same flags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        net.quarotro.android.parking.flows.set.cards.ui.AnimatedSetEndTimeCardKt.AnimatedSetEndTimeCard(this.callbacks, this.modifier, this.timeMillis, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
