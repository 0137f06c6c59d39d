/*
 * Replays PolicySelectionComposables.policyItemsList with captured items, item callback and
 * modifier, using the composer passed to invoke.
 */
package unnamed;

import kotlinx.collections.immutable.PersistentList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    /**
     * A persistent list cannot be modified in place, so the items captured here are the ones every
     * replay shows.
     */
    public final PersistentList items;
    public final Function1 callback;
    public final androidx.compose.ui.Modifier modifier;

    public ContentInvoker(PersistentList persistentList, Function1 function1, androidx.compose.ui.Modifier modifier2, int i) {
        this.items = persistentList;
        this.callback = function1;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 function1 = this.callback;
        androidx.compose.ui.Modifier modifier2 = this.modifier;
        PersistentList persistentList = this.items;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Flags always come from the constant 1, whatever the original call passed.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Argument order is items, callback, modifier, then composer and flags.
        PolicySelectionComposables.policyItemsList(persistentList, function1, modifier2, composer, b);
        return Unit.INSTANCE;
    }
}
