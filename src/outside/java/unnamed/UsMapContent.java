/*
 * Recomposition lambda that re-invokes UsMapScreen with the captured enabled flag, composable
 * content, parking actions, modifier, event callback, view model and changed flags.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.usmap.ui.UsMapScreenKt;
import net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel;

public final class UsMapContent implements Function2 {
    public final ParkingActions actions;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final boolean enabled;
    public final Function1 onEvent;
    public final androidx.compose.ui.Modifier modifier;
    public final UsMapScreenViewModel viewModel;

    public UsMapContent(boolean z, ComposableLambdaImpl composableLambdaImpl, ParkingActions parkingActions, androidx.compose.ui.Modifier modifier, Function1 function1, UsMapScreenViewModel usMapScreenViewModel, int i) {
        this.enabled = z;
        this.content = composableLambdaImpl;
        this.actions = parkingActions;
        this.modifier = modifier;
        this.onEvent = function1;
        this.viewModel = usMapScreenViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags argument is ignored; the captured flags are ORed with 1 to set the
        // force bit, so the screen runs instead of skipping when re-invoked.
        UsMapScreenKt.UsMapScreen(this.enabled, this.content, this.actions, this.modifier, this.onEvent, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
