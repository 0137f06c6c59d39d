/*
 * Composable lambda that holds a parking area details state, two callbacks, a modifier and a
 * label, and replays them into SheetComposablesKt.ClosableContent when invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ParameterizedComposable implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onRetry;
    public final ParkingAreaDetailsState viewModel;

    // The changed flags are not kept; the content is always called with a fresh value.
    public ParameterizedComposable(ParkingAreaDetailsState viewModel, Function0 onClick, androidx.compose.ui.Modifier modifier, String label, Function0 onRetry, int changed) {
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer content = (Composer) p1;
        ((Integer) p2).intValue();
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // onClick and onRetry are both Function0, and the callee takes them in the same order as
        // the constructor; swapping either pair would still compile, so both ends must keep that
        // order.
        SheetComposablesKt.ClosableContent(this.viewModel, this.onClick, this.modifier, this.label, this.onRetry, content, n);
        return Unit.INSTANCE;
    }
}
