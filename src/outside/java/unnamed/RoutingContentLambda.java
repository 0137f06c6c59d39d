/*
 * Compose restart lambda that calls RoutingScreenKt.RoutingScreen again with the captured content,
 * onBack callback and view model when its scope recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.routing.RoutingScreenKt;
import net.quarotro.android.routing.RoutingViewModel;

public final class RoutingContentLambda implements Function2 {

    public final Function3 content;

    public final Function0 onBack;

    public final RoutingViewModel viewModel;

    public RoutingContentLambda(Function3 content, Function0 onBack, RoutingViewModel viewModel, int i) {
        this.content = content;
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only checked for null; flags are rebuilt as
        // updateChangedFlags(1), setting the force bit so RoutingScreen runs rather than skips.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RoutingViewModel routingViewModel = this.viewModel;
        // The order content, onBack, viewModel, composer, flags must match the RoutingScreen
        // parameters; onBack and content are not interchangeable since their types differ.
        RoutingScreenKt.RoutingScreen(this.content, this.onBack, routingViewModel, composer, flags);
        return Unit.INSTANCE;
    }
}
