/*
 * Composable lambda that draws the top bar for the park-by-order space selector. The bar shows the
 * space selector header as its title, wires the back action to the given callback, and collapses
 * with an exit-until-collapsed scroll behaviour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SpaceSelectorDialog implements Function2 {
    public final Function0 onBack;

    public SpaceSelectorDialog(Function0 function0) {
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the changed flags mark this call as skippable; when it is skipped,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TopBarConfig.Text titleConfig = TopBarComposables.titleConfig(StringResource.stringRes(ParkByOrderStringIds.pbo_confirmation_space_selector_header, composer, 0), false);
            // The top app bar state is remembered, so scroll position survives recomposition;
            // onBack is handed straight to TopBar.
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7), null, null, null, composer, 0, 14), titleConfig, true, this.onBack, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
