/*
 * Restart lambda that recomposes the account filter screen with a stored item list, modifier and
 * selection callback. Each call passes the composer through and computes the changed flags from 1.
 * The int given to invoke is only unboxed and not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountFilterContent2 implements Function2 {
    public final ItemList model;
    public final Modifier modifier;
    public final Function1 onSelect;

    public AccountFilterContent2(int i, ItemList itemList, Modifier modifier, Function1 function1) {
        this.model = itemList;
        this.modifier = modifier;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The callee takes the flags first, then the model, composer, modifier and callback in
        // that order.
        net.quarotro.android.activity.accountfilter.AccountFilterScreenKt.AccountFilter(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.model, composer, this.modifier, this.onSelect);
        return Unit.INSTANCE;
    }
}
