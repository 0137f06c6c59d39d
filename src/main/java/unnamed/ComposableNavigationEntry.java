/*
 * Navigation destination body: casts its four untyped arguments, checks the animation scope and
 * back stack entry through ArgumentValidator, then draws the empty-state demo screen and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import net.quarotro.rally.spectator.components.EmptyStateDemo;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableNavigationEntry implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", backStackEntry, "it");
        // The 0 is the changed-flags mask, so no argument state is reported to the demo
        // composable.
        EmptyStateDemo.RallyEmptyStateDemo(composer, 0);
        return Unit.INSTANCE;
    }
}
