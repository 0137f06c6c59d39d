/*
 * Restart lambda that calls the feature flag search bar again with the stored navigation state,
 * action and back callbacks and modifier. Flags come from the fixed value 49 each time, the
 * incoming mask is only unboxed, and the constructor's changed argument is dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent2 implements Function2 {
    public final NavigationState navigationState;
    public final Function1 onAction;
    public final Function0 onBack;
    public final Modifier modifier;

    public ScreenContent2(NavigationState navigationState, Function1 onAction, Function0 onBack, Modifier modifier,
            int changed) {
        this.navigationState = navigationState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
        FeatureFlagsScreenKt.FeatureFlagSearchBar(navigationState, onAction, onBack, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
