/*
 * Passes the composable receiver and route entry to ArgumentValidator.validateArguments under the
 * names given, then renders RallyButtonsContent with the Composer and flags 0. The receiver and
 * entry are not otherwise used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableNavContent implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        RouteEntry routeEntry = (RouteEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", routeEntry, "it");
        RallyButtonsKt.RallyButtonsContent(composer, 0);
        return Unit.INSTANCE;
    }
}
