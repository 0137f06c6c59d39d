/*
 * Compose function object that, when invoked with a Composer and an Integer, renders
 * AddDiscountScreen with its stored content callback and AddDiscountViewModel. The Integer is only
 * cast, so a non-Integer throws ClassCastException. The changed flags passed on come from
 * updateChangedFlags(1), not from that argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.discounts.add.AddDiscountScreenKtKt;

public final class DiscountAddComposable implements Function2 {
    public final Function0 content;
    public final AddDiscountViewModel owner;

    public DiscountAddComposable(Function0 content, AddDiscountViewModel owner, int unused) { this.content = content; this.owner = owner; }

    @Override
    public final Object invoke(Object composer, Object n) {
        ((Integer) n).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AddDiscountScreenKtKt.AddDiscountScreen(content, owner, (Composer) composer, changed, 0);
        return Unit.INSTANCE;
    }
}
