/*
 * Holds the arguments of one EditAccountDetailsContent call so Compose can run that call again
 * with a new Composer. On invoke it discards the incoming int and passes the captured padding, UI
 * state, event callback, back callback and scroll state, in that order, to
 * EditAccountDetailsComposables.INSTANCE.EditAccountDetailsContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountpage.editaccountdetails.EditAccountDetailsComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;

public final class AccountDetailsScreenLambda2 implements Function2 {
    public final int $$changed;
    public final androidx.compose.foundation.ScrollState $bottom;
    public final PaddingValues $end;
    public final Function0 $onBack;
    public final Function1 $onEvent;
    public final EditAccountDetailsUiState $state;

    public AccountDetailsScreenLambda2(PaddingValues paddingValues4, EditAccountDetailsUiState editAccountDetailsUiState, Function1 function1, Function0 function0, androidx.compose.foundation.ScrollState scrollableListState, int i) {
        this.$end = paddingValues4;
        this.$state = editAccountDetailsUiState;
        this.$onEvent = function1;
        this.$onBack = function0;
        this.$bottom = scrollableListState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the flags stored at construction before updateChangedFlags. The int
        // passed to invoke plays no part, so every rerun sends the same flags.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        EditAccountDetailsComposables.INSTANCE.EditAccountDetailsContent(this.$end, this.$state, this.$onEvent, this.$onBack, this.$bottom, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
