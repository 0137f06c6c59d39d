/*
 * Composable body that draws a top bar for the space selector, titled from a string resource, and
 * hands the stored callback to the bar as its dismiss action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PboSpaceSelectorLambda implements Function2 {
    public final Function0 onDismiss;

    public PboSpaceSelectorLambda(Function0 function0) {
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits of the changed mask equal 2; for
        // example, mask 6 gives 2, which lets the composer skip the whole group.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            TopBarConfig.Text titleConfig = TopBarComposables.titleConfig(StringResource.stringRes(R.string.pbo_confirmation_space_selector_header, composer, 0), false);
            // The exit-until-collapsed scroll behavior wraps an app bar state remembered across
            // recompositions, so the collapse offset survives redraws.
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7), null, null, null, composer, 0, 14), titleConfig, true, this.onDismiss, null, composer, 384, 16);
        }
        return Unit.INSTANCE;
    }
}
