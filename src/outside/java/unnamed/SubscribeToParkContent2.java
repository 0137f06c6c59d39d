/*
 * Compose restart lambda that keeps the arguments of a SubscribeToParkContent call with its
 * changed bits. When invoked with a Composer it calls SubscribeToParkContent again with the same
 * values, in the same order, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.SubscribeToParkUiKt;
import net.quarotro.android.subscriptions.ui.SubscribeToParkViewModel;

public final class SubscribeToParkContent2 implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 onSelect;
    public final SubscribeToParkViewModel.State2 state;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 thirdAction;
    public final int changed;

    /**
     * Parameters follow the same order as the call in invoke. Adding or reordering an argument
     * needs the same change in both places and wherever this object is built.
     */
    public SubscribeToParkContent2(Function0 firstAction, Function0 secondAction, Function1 onSelect,
            SubscribeToParkViewModel.State2 state, androidx.compose.ui.Modifier modifier, Function0 thirdAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.onSelect = onSelect;
        this.state = state;
        this.modifier = modifier;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 1 forces the repeated call to recompose, and updateChangedFlags adapts the
        // captured bits for re-entry. The second invoke argument is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SubscribeToParkUiKt.SubscribeToParkContent(this.firstAction, this.secondAction, this.onSelect, this.state,
                this.modifier, this.thirdAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
