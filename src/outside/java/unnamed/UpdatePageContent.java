/*
 * Composable lambda that calls UpdatePageKt.UpdatePage with the navigation, clock, update-page
 * callbacks and modifier stored at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

import androidx.compose.runtime.Composer;

import net.quarotro.android.parking.flows.set.update.updatepage.UpdatePageCallbacks;

public final class UpdatePageContent implements Function2 {
    public final UpdatePageNavigation nav;
    public final Clock clock;
    public final UpdatePageCallbacks state;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The trailing int argument is not stored.
     */
    public UpdatePageContent(UpdatePageNavigation updatePageNavigation, Clock clock, UpdatePageCallbacks updatePageCallbacks, androidx.compose.ui.Modifier modifier, int i) {
        this.nav = updatePageNavigation;
        this.clock = clock;
        this.state = updatePageCallbacks;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int is only unboxed, which fails on null. updateChangedFlags(1) is passed
        // in its place as UpdatePage's flags.
        UpdatePageKt.UpdatePage(this.nav, this.clock, this.state, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
