/*
 * Compose restart lambda that runs BusinessDetailsContent again with the captured list state, back
 * and action callbacks, content slot, modifier and view model. The composer calls invoke with
 * itself and a changed mask; the mask is unboxed and discarded, and the flags come from the fixed
 * value 7 passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import net.quarotro.android.accountpage.business.BusinessDetailsScreenKt;
import net.quarotro.android.accountpage.business.BusinessDetailsViewModel;

public final class BusinessDetailsContentLambda implements Function2 {
    public final ScrollableListState state;
    public final Function0 onBack;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final Function1 onFourthAction;
    public final Function6 content;
    public final Modifier modifier;
    public final BusinessDetailsViewModel viewModel;

    /**
     * changedFlags is accepted but not stored; the flags used on recomposition come only from the
     * constant in invoke.
     */
    public BusinessDetailsContentLambda(ScrollableListState state, Function0 onBack, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, Function1 onFourthAction, Function6 content, Modifier modifier, BusinessDetailsViewModel viewModel, int changedFlags) {
        this.state = state;
        this.onBack = onBack;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.content = content;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The result does not depend on the incoming mask, so every restart passes
        // BusinessDetailsContent the same flags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        BusinessDetailsScreenKt.BusinessDetailsContent(this.state, this.onBack, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.content, this.modifier, this.viewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
