/*
 * A Compose restart lambda that re-invokes AccountDeletionContent with the deletion state, three
 * click callbacks, actions and modifier captured at construction. Compose calls invoke with a
 * Composer and a boxed changed-flags integer. That integer is only null-checked through getClass,
 * and the flags passed on are computed fresh from 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.accountdeletion.ui.AccountDeletionScreenKt;

public final class AccountDeletionScreenFunction implements Function2 {

    public final AccountDeletionViewState deletionState;

    public final Function0 onDeleteClick;

    public final Function0 onCancelClick;

    public final Function0 onBackClick;

    public final AccountDeletionActions actions;

    public final androidx.compose.ui.Modifier modifier;

    public AccountDeletionScreenFunction(AccountDeletionViewState deletionState, Function0 onDeleteClick, Function0 onCancelClick, Function0 onBackClick, AccountDeletionActions actions, androidx.compose.ui.Modifier modifier, int flags) {
        this.deletionState = deletionState;
        this.onDeleteClick = onDeleteClick;
        this.onCancelClick = onCancelClick;
        this.onBackClick = onBackClick;
        this.actions = actions;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // 1 is the low bit that restart lambdas set to force the composable to run rather than be
        // skipped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        AccountDeletionScreenKt.AccountDeletionContent(this.deletionState, this.onDeleteClick, this.onCancelClick, this.onBackClick, this.actions, this.modifier, composer, changed);
        // Function2 must return an Object, so the call ends with Unit.
        return Unit.INSTANCE;
    }
}
