/*
 * Body of a navigation destination, called with the animated scope, the back stack entry, the
 * composer and the changed flags. It validates the scope and entry arguments, decodes the entry's
 * route arguments into a ChargeByOrderNode, then composes ChargeByOrderPlugScreen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableEntryRoute implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "entry");
        ChargeByOrderNode chargeByOrderNode = (ChargeByOrderNode) NavArgumentsKt.decodeRouteArgs(navBackStackEntry, Reflection.getOrCreateKotlinClass(ChargeByOrderNode.class));
        // The screen receives 0 as its changed flags.
        ChargeByOrderPlugScreenKt.ChargeByOrderPlugScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
