/*
 * Function2 that takes a Composer as its first argument and calls AddEmailTopBar with the captured
 * input state and action callback, returning Unit. The second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.addeditemail.AddEditEmailState;
import net.quarotro.android.addeditemail.ui.AddEmailScreenKt;

public final class EmailScreenContent implements Function2 {
    public final Function0 $onAction;
    public final AddEditEmailState.InputState $state;

    /**
     * The changed argument is not stored.
     */
    public EmailScreenContent(AddEditEmailState.InputState state, Function0 onAction, int changed) {
        this.$state = state;
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Flags always come from the constant 1, so every call passes the same value whatever
        // changed was at construction.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AddEmailScreenKt.AddEmailTopBar(this.$state, this.$onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
