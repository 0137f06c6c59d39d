/*
 * Compose restart callback for the account selection action state. It stores the state, three
 * one-argument handlers, two zero-argument handlers and a modifier. On invoke it passes them all
 * unchanged to RenderActionState along with the given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.AccountSelectionScreenKt;

public final class ScreenContentLambda9 implements Function2 {
    public final SelectableValue state;

    public final Function1 onSelected;

    public final Function1 onChanged;

    public final Function1 onSubmit;

    public final Function0 onRetry;

    public final Function0 onCancel;

    public final Modifier modifier;

    public final int flags;

    /**
     * The parameter order mirrors RenderActionState's, so reordering parameters of the same type
     * would swap handlers without any compile error.
     */
    public ScreenContentLambda9(SelectableValue state, Function1 onSelected, Function1 onChanged, Function1 onSubmit, Function0 onRetry, Function0 onCancel, Modifier modifier, int changed) {
        this.state = state;
        this.onSelected = onSelected;
        this.onChanged = onChanged;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // The stored mask gets bit 0 set, so 8 becomes 9, before updateChangedFlags; a null second
        // argument throws when it is unboxed above.
        int composerFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
        AccountSelectionScreenKt.RenderActionState(this.state, this.onSelected, this.onChanged, this.onSubmit, this.onRetry, this.onCancel, this.modifier, composer, composerFlag);
        return Unit.INSTANCE;
    }
}
