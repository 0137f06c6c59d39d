package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import net.quarotro.rally.spectator.components.EmptyStateDemo;

/**
 * Navigation destination that shows the empty-state demo. The argument checks fail fast on null
 * receiver or entry.
 */
public final class ComposableNavigationEntry implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyMarker8 emptyMarker8 = (EmptyMarker8) obj;
        BackStackEntry backStackEntry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ParameterChecks.checkComposableArgs((Integer) obj4, emptyMarker8, "$this$composable", backStackEntry, "it");
        EmptyStateDemo.RallyEmptyStateDemo(composer, 0);
        return Unit.INSTANCE;
    }
}
