/*
 * Navigation destination body that shows the direct-debit screen with the captured navigation
 * state, passing null for the screen's two further parameters.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableRouteContent implements Function4 {
    public final SwitchedAction3 $navState;

    public ComposableRouteContent(SwitchedAction3 switchedAction3) {
        this.$navState = switchedAction3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object provideProtoImageLoader, Object it, Object composer, Object i) {
        AnimatedContentScope scope = (AnimatedContentScope) provideProtoImageLoader;
        NavBackStackEntry entry = (NavBackStackEntry) it;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // The scope and the back stack entry go only to this check. Nothing from the entry reaches
        // the screen, so route arguments are not used here.
        ParameterChecks.checkLambdaArgs((Integer) i, scope, "$this$composable", entry, "it");
        BillogramDirectDebitScreenKt.BillogramDirectDebitScreen(this.$navState, null, null, composer2, 0);
        return Unit.INSTANCE;
    }
}
