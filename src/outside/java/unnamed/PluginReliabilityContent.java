/*
 * A Compose content function that renders the plug reliability info screen whenever it is invoked
 * with a Composer. It passes the captured state, retry callback, reliability lambda, message and
 * modifier to PlugReliabilityInfoScreenKt.PlugReliabilityInfoScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.charging.start.plugreliability.PlugReliabilityInfoScreenKt;

public final class PluginReliabilityContent implements Function2 {

    public final LambdaInvoker state;
    public final ComposeSwitchLambda reliability;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onRetry;
    public final String message;

    /**
     * changed is not stored; invoke always passes the flags from androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1)
     * instead.
     */
    public PluginReliabilityContent(LambdaInvoker state, Function0 onRetry, ComposeSwitchLambda reliability, String message, androidx.compose.ui.Modifier modifier, int changed) {

        this.state = state;
        this.onRetry = onRetry;
        this.reliability = reliability;
        this.message = message;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj1;
        ((Integer) obj2).getClass();
        // The second argument is cast to Integer only so that a null or non-Integer fails at this
        // point; its value never reaches the screen.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);

        LambdaInvoker state = this.state;
        androidx.compose.ui.Modifier modifier = this.modifier;
        String message = this.message;
        ComposeSwitchLambda reliability = this.reliability;
        Function0 onRetry = this.onRetry;
        // The argument order differs from the field order: onRetry goes second, and modifier comes
        // last before the composer and mask.
        PlugReliabilityInfoScreenKt.PlugReliabilityInfoScreen(state, onRetry, reliability, message, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
