/*
 * Navigation composable body. It casts the scope, back-stack entry and Composer, passes the
 * receivers with their labels and the flag argument to ArgumentValidator.validateArguments, then
 * emits FilterableGroupedList.content with flags 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class NavComposableLambda2 implements Function4 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        NavBackStackEntry entry = (NavBackStackEntry) p2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p3;
        ArgumentValidator.validateArguments((Integer) p4, scope, "$this$composable", entry, "it");
        FilterableGroupedList.content(composer, 0);
        return Unit.INSTANCE;
    }
}
