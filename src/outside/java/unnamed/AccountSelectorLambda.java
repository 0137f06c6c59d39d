/*
 * Composable lambda that draws the account selector top bar with the given scroll behavior. The
 * selection handler is wrapped in a callback that is remembered across recompositions.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.AccountSelectionScreenKt;

public final class AccountSelectorLambda implements Function2
{
    public final TopAppBarScrollBehavior state;
    public final Function1 onAccountSelected;
    
    public AccountSelectorLambda(final TopAppBarScrollBehavior state, final Function1 onAccountSelected) {
        this.state = state;
        this.onAccountSelected = onAccountSelected;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int intValue = (int)o2;
        // When the changed mask's low two bits are 2 the input is unchanged and the composer may
        // skip; for example, a mask of 2 allows a skip, while a mask of 0 makes the body run.
        if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final Function1 onAccountSelected = this.onAccountSelected;
            // changed compares the handler with the value stored for it in the previous
            // composition, so a different handler forces a new wrapper.
            final boolean changed = composer.changed(onAccountSelected);
            Object callback = composer.rememberedValue();
            // Remember the wrapping callback until the selection handler changes
            if (changed || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new SelectorCallbackLambda(onAccountSelected, 0);
                composer.updateRememberedValue(callback);
            }
            AccountSelectionScreenKt.AccountSelectorTopBar(this.state, (Function1)callback, composer, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
