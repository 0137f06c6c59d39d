/*
 * A recomposition lambda that redraws WithdrawalAction with the captured modifier and click
 * callback. It forces bit 0 of the captured changed flags on. The integer passed to invoke is
 * unboxed, which only checks it for null, and its value is otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierActionLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ModifierActionLambda(int changed, Modifier modifier, Function0 onClick) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // ORing in 1 sets the low bit before updateChangedFlags. For example, captured flags 6
        // become 7, while 7 stays 7.
        FrenchWithdrawalScreenKt.WithdrawalAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, onClick);
        return Unit.INSTANCE;
    }
}
