/*
 * Replays an AccountDeletionScreen call when the composer restarts this scope. It passes the
 * stored confirm callback, navigate callback and view model, so the screen recomposes with the
 * same inputs it was first given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;

public final class AccountDeletionScreenLambda implements Function2 {
    public final Function0 onConfirm;
    public final Function1 onNavigate;
    public final AccountDeletionViewModel viewModel;

    public AccountDeletionScreenLambda(Function0 function0, Function1 function1, AccountDeletionViewModel accountDeletionViewModel, int i) {
        this.onConfirm = function0;
        this.onNavigate = function1;
        this.viewModel = accountDeletionViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed int is read and discarded. updateChangedFlags(1) passes flags with
        // only the lowest bit set, the bit Compose uses to force the call to run rather than skip.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AccountDeletionScreenKt.AccountDeletionScreen(this.onConfirm, this.onNavigate, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
