/*
 * Composable lambda that draws TimeReveal with the enabled flag, text, modifier and content
 * captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.set.utils.TimeRevealKt;

public final class WheelScreenSetLambda implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Modifier modifier;
    /**
     * The nested composable content handed on to TimeReveal.
     */
    public final ComposableLambdaImpl content;

    public WheelScreenSetLambda(boolean enabled, String text, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.enabled = enabled;
        this.text = text;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Changed flags are rebuilt from the constant 3121, not from the Integer passed as the
        // second argument. That argument must still be a non-null Integer, or the cast above
        // throws.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
        TimeRevealKt.TimeReveal(this.enabled, this.text, this.modifier, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
