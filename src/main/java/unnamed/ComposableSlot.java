/*
 * Implements a four-argument Kotlin function that casts its AnimatedContentScope,
 * NavBackStackEntry and Composer arguments. It passes the scope and entry, with their names and
 * the change flags, to ArgumentValidator.validateArguments, then draws RallyCheckboxDemo.Content
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

public final class ComposableSlot implements Function4 {
    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry)entryArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        ArgumentValidator.validateArguments((Integer)changedArg, scope, "$this$composable", entry, "it");
        // Content always receives 0 as its flags, not changedArg.
        RallyCheckboxDemo.Content(composer, 0);
        return Unit.INSTANCE;
    }
}
