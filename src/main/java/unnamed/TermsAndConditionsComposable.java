/*
 * Navigation destination body: it casts the animated scope, back-stack entry and composer from the
 * raw arguments, checks them, and then shows the terms-and-conditions screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class TermsAndConditionsComposable implements Function4 {
    /**
     * Passed as both of the screen's first two callbacks.
     */
    public final Function0 onAccept;

    public TermsAndConditionsComposable(Function0 onAccept) {
        this.onAccept = onAccept;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        AnimatedContentScope composable = (AnimatedContentScope)p0;
        NavBackStackEntry it = (NavBackStackEntry)p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p2;
        // The scope and the back-stack entry go to the validator together with their parameter
        // names and the changed flags.
        ArgumentValidator.validateArguments((Integer) p3, composable, "$this$composable", it, "it");
        // The same onAccept is passed twice, so both screen actions invoke one callback.
        net.quarotro.android.camerapark.termsandconditions.TermsAndConditionsScreenKtKt.TermsAndConditionsScreen(this.onAccept, this.onAccept, null, null, null, -1L, composer, 221184, 12);
        return Unit.INSTANCE;
    }
}
