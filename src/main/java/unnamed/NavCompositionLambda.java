/*
 * Navigation destination content that takes the animated scope, back-stack entry, Composer and
 * changed flags, checks its first two arguments, and then draws RallyListItemPreview.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import net.quarotro.rally.spectator.components.RallyListItemSamples;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class NavCompositionLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // The receiver and back-stack entry are checked together with their parameter names before
        // drawing, and neither is used after that.
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        // Passes 0 as changed flags, so the preview is given no known parameter state.
        RallyListItemSamples.RallyListItemPreview(composer, 0);
        return Unit.INSTANCE;
    }
}
