/*
 * Captures every argument of PromotionsScaffold so the promotions scaffold can be composed again
 * on whatever composer is supplied. The view state, snackbar state, three actions and modifier
 * stay the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.promotions.ui.PromotionsOverviewScreenKt;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;

public final class PromotionsScreenLambda implements Function2 {
    public final ViewState3 viewState;
    public final RallySnackbarHostState snackbarState;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 thirdAction;

    public PromotionsScreenLambda(ViewState3 viewState, RallySnackbarHostState snackbarState, Function0 firstAction, Function0 secondAction, androidx.compose.ui.Modifier modifier, Function0 thirdAction, int i) {
        this.viewState = viewState;
        this.snackbarState = snackbarState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.thirdAction = thirdAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The flags come from updateChangedFlags(49), a fixed value, not from the Integer
        // argument, which is only cast. The three actions keep their constructor order, so
        // swapping constructor arguments swaps which action the scaffold receives.
        PromotionsOverviewScreenKt.PromotionsScaffold(this.viewState, this.snackbarState, this.firstAction, this.secondAction, this.modifier, this.thirdAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
