/*
 * Captures arguments for AccountFilterScreen so Compose can call it again with a supplied
 * Composer; each invoke replays the same text, value, modifier, view model and action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.activity.accountfilter.AccountFilterScreenKt;

public final class AccountFilterContent3 implements Function2 {
    public final String text;
    public final Long value;
    public final androidx.compose.ui.Modifier modifier;
    public final AccountFilterViewModel viewModel;
    public final Function0 onAction;

    /**
     * The changed argument is accepted but not stored; invoke always passes updateChangedFlags(1)
     * instead.
     */
    public AccountFilterContent3(String text, Long value, androidx.compose.ui.Modifier modifier, AccountFilterViewModel viewModel, Function0 onAction, int changed) {
        this.text = text;
        this.value = value;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The second argument, an Integer, is only checked to be non-null.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        AccountFilterScreenKt.AccountFilterScreen(this.text, this.value, this.modifier, this.viewModel, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
