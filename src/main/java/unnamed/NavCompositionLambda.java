package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import net.quarotro.rally.spectator.components.RallyListItemSamples;

/**
 * Navigation destination that shows the rally list item preview.
 */
public final class NavCompositionLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        EmptyMarker8 emptyMarker8 = (EmptyMarker8) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // Checks the arguments for null before rendering, naming each parameter in the message.
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        RallyListItemSamples.RallyListItemPreview(composer, 0);
        return Unit.INSTANCE;
    }
}
