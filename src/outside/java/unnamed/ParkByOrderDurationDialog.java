/*
 * A composable lambda that draws the top bar for the park-by-order duration chooser. The title
 * comes from a string resource, and onClose is passed to TopBar. A scroll behavior is built from a
 * top-app-bar state remembered by this composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParkByOrderDurationDialog implements Function2 {
    public final Function0 onClose;

    public ParkByOrderDurationDialog(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // When the low two bits of changed equal 2, the body may be skipped and skipToGroupEnd
        // runs instead. For example, changed 2 can skip, while 0, 1 or 3 always run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The title text is resolved from the resource through the composer, and the result is
            // wrapped in a title config.
            TopBarConfig.Text textTitleConfig = TopBarComposables.titleConfig(StringResource.stringRes(R.string.strings_park_by_order_extend_duration_chooser_title, composer, 0), false);
            // The scroll behavior wraps a remembered app-bar state created with zero initial
            // values. The title config, true and onClose are passed to TopBar.
            TopBarKt2.TopBar(androidx.compose.material3.TopAppBarDefaults.INSTANCE.exitUntilCollapsedScrollBehavior(androidx.compose.material3.AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7), null, null, null, composer, 0, 14), textTitleConfig, true, this.onClose, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
