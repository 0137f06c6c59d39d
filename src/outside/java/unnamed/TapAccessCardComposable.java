/*
 * Composable lambda that draws AnimatedTapAccessCard with the card state, modifier, long value and
 * action captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.tapaccess.cards.ui.AnimatedTapAccessCardKt;

public final class TapAccessCardComposable implements Function2 {
    public final CardState cardState;
    public final Modifier modifier;
    public final long value;
    public final Function0 onAction;

    public TapAccessCardComposable(CardState cardState, Modifier modifier, long j, Function0 function0, int i) {
        this.cardState = cardState;
        this.modifier = modifier;
        this.value = j;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Passing 1, the force bit, makes the card recompose on every call instead of relying on
        // the caller's change flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AnimatedTapAccessCardKt.AnimatedTapAccessCard(this.cardState, this.modifier, this.value, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
